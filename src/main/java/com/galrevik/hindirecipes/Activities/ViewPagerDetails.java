/*
 * Shows one recipe from its intent extras and lets the user add it to the favourites or remove it.
 * The catp and listp fields form the key for every Database call, and check returning 1 means the
 * recipe is not stored. After each press adds or removes, showFavouriteWord asks the database
 * again, so the button text follows the stored state and keeps no local flag.
 */
package com.galrevik.hindirecipes.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galrevik.hindirecipes.R;
import com.galrevik.hindirecipes.db.Database;

/**
 * One recipe, shown from the extras that CategoriesListAdapter and Favourite send, with a button
 * that adds it to the favourites or removes it.
 */
public class ViewPagerDetails extends Activity {
    private Database database;
    private Button favourite;
    private int catp;
    private int listp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        final Intent intent = getIntent();
        // Both default to 0 when absent, which would key the favourite to the first recipe of the
        // first category.
        catp = intent.getIntExtra("catp", 0);
        listp = intent.getIntExtra("listp", 0);
        final String name = intent.getStringExtra("name");
        final String sahitya = intent.getStringExtra("sahitya");
        final String kruti = intent.getStringExtra("kruti");
        final String img = intent.getStringExtra("img");

        ((TextView) findViewById(R.id.name)).setText(name);
        ((TextView) findViewById(R.id.sahitya)).setText(sahitya);
        ((TextView) findViewById(R.id.kruti)).setText(kruti);
        Glide.with(this).load(img).into((ImageView) findViewById(R.id.image));

        database = new Database(this);
        favourite = findViewById(R.id.favourite);
        // Set before any press, so a recipe that is already stored opens with the remove word.
        showFavouriteWord();
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (database.check(catp, listp) == 1) {
                    // The first argument is passed as 0. The name, texts and image are stored with
                    // the key so that Favourite can list and reopen the recipe from the database
                    // alone.
                    database.addToFavourites(0, catp, listp, name, sahitya, kruti, img);
                } else {
                    database.remove(catp, listp);
                }
                showFavouriteWord();
            }
        });
    }

    /** The word says what a press will do: add when the recipe is not stored (check gives 1). */
    private void showFavouriteWord() {
        favourite.setText(database.check(catp, listp) == 1 ? R.string.add_favourite : R.string.remove_favourite);
    }
}
