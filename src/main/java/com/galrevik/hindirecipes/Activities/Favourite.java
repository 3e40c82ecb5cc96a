/*
 * Lists the stored favourites and opens the tapped one in ViewPagerDetails. Each onResume reads
 * six parallel lists from Database and gives the list view a new FavCustomList over them. The
 * click listener indexes those same lists by row position. The two stored positions travel on as
 * "catp" and "listp", which ViewPagerDetails uses as the key to check and remove the favourite.
 */
package com.galrevik.hindirecipes.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galrevik.hindirecipes.Adapter.FavCustomList;
import com.galrevik.hindirecipes.R;
import com.galrevik.hindirecipes.db.Database;

import java.util.ArrayList;

/**
 * The stored favourites, read again each time the screen resumes; a row opens its recipe.
 */
public class Favourite extends Activity {
    /**
     * Kept from onCreate so that each onResume can set a new adapter on it.
     */
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        listView = findViewById(R.id.listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Database database = new Database(this);
        final ArrayList<String> names = database.getName();
        final ArrayList<String> krutis = database.getKruti();
        final ArrayList<String> sahityas = database.getSahitya();
        final ArrayList<String> images = database.getImage();
        // Element i of every list belongs to the same stored recipe, and the listener below relies
        // on that when it indexes all six by one row position.
        final ArrayList<Integer> position1s = database.getPosition1();
        final ArrayList<Integer> position2s = database.getPosition2();
        listView.setAdapter(new FavCustomList(this, names, krutis, sahityas, images, position1s, position2s));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Favourite.this, ViewPagerDetails.class);
                // The stored category and recipe positions become the key that ViewPagerDetails
                // passes to check, addToFavourites and remove, so a favourite opened from here can
                // be removed there.
                intent.putExtra("catp", position1s.get(position));
                intent.putExtra("listp", position2s.get(position));
                intent.putExtra("name", names.get(position));
                intent.putExtra("sahitya", sahityas.get(position));
                intent.putExtra("kruti", krutis.get(position));
                intent.putExtra("img", images.get(position));
                startActivity(intent);
            }
        });
    }
}
