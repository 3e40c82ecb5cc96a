package com.galrevik.hindirecipes.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class Database extends SQLiteAssetHelper {

    public Database(Context context) {
        // SQLiteAssetHelper opens fav.sqlite, which it first copies from the app's bundled assets,
        // so the favourite table comes with that file. Changing DB_VERSION makes the helper treat
        // an already-installed database as an older version.
        super(context, DB_NAME, null, DB_VERSION);
    }

    private static final String DB_NAME = "fav.sqlite";
    private static final int DB_VERSION = 1;

    /**
     * Insert an item into the favourite table.
     * Values are bound as query arguments.
     */

    public void addToFavourites(int id, int position1, int position2, String name, String sahitya, String kruti, String image) {

        // This method does no duplicate check; check(position1, position2) reports whether that
        // pair is already stored, and remove() deletes every row sharing it.
        getReadableDatabase().execSQL("INSERT INTO favourite(id,position1,position2,name,sahitya,kruti,image) VALUES " +
                "(?,?,?,?,?,?,?)", new Object[]{id, position1, position2, name, sahitya, kruti, image});
    }

    /**
     * Check if the recipe is in the favourite table.
     * Create a string query to check in database.
     * If it doesn't exist, return 1
     * If it exists, return 0
     * */

    public int check(int position1, int position2) {
        // Matches on the position pair alone, so any one stored row with both values counts as
        // present, whatever its other columns hold.
        String query = "SELECT * FROM favourite where position1=" + position1 + " and position2=" + position2;
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        // Only the first row is checked; the result is the same for one match or many.
        boolean found = cursor.moveToFirst();
        cursor.close();
        if (found) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Remove from database.
     * Create remove query inside and pass parameters to find the exact rows.
     * Delete the rows from favourite and return
     */

    public void remove(int position1, int position2) {
        // Deletes all rows with this position pair, not just one, so a pair inserted twice is
        // removed in a single call.
        getReadableDatabase().execSQL("DELETE FROM favourite WHERE position1=" + position1 + " and position2=" + position2 + " ");
    }

    /**
     * Getters that each read one column of the favourite table.
     * Create Arraylist and add the values to the arraylist.
     * Use a query to get information from database
     * Use moveToFirst to start with the first row, then loop
     * Add information to arraylist
     * moveToNext to the next row
     * Return after reading all the rows
     * */

    public ArrayList<String> getName() {
        ArrayList<String> result = new ArrayList<String>();
        String[] columns = {"name"};

        // There is no ORDER BY, so rows come back in whatever order SQLite returns them. Each
        // getter runs its own query, and lists from different getters line up by index only while
        // that order stays the same between calls.
        String query = "SELECT " + TextUtils.join(",", columns) + " FROM favourite";
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        // On an empty table moveToFirst() returns false and the method returns an empty list,
        // never null.
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getString(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;

    }


    public ArrayList<String> getSahitya() {
        ArrayList<String> result = new ArrayList<String>();
        String[] columns = {"sahitya"};

        String query = "SELECT " + TextUtils.join(",", columns) + " FROM favourite";
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getString(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;

    }


    public ArrayList<String> getKruti() {
        ArrayList<String> result = new ArrayList<String>();
        String[] columns = {"kruti"};

        String query = "SELECT " + TextUtils.join(",", columns) + " FROM favourite";
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getString(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;

    }

    public ArrayList<String> getImage() {
        ArrayList<String> result = new ArrayList<String>();
        String[] columns = {"image"};

        String query = "SELECT " + TextUtils.join(",", columns) + " FROM favourite";
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getString(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;

    }

    public ArrayList<Integer> getPosition1() {
        ArrayList<Integer> result = new ArrayList<Integer>();
        String[] columns = {"position1"};

        String query = "SELECT " + TextUtils.join(",", columns) + " FROM favourite";
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                // Reads the column as an int, matching the int values stored by addToFavourites().
                result.add(cursor.getInt(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;

    }

    public ArrayList<Integer> getPosition2() {
        ArrayList<Integer> result = new ArrayList<Integer>();
        String[] columns = {"position2"};

        String query = "SELECT " + TextUtils.join(",", columns) + " FROM favourite";
        SQLiteDatabase db = getWritableDatabase();
        // Get the data into the cursor
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                result.add(cursor.getInt(cursor.getColumnIndex(columns[0])));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;

    }
}
