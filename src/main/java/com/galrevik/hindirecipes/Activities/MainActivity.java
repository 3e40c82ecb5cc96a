/*
 * Builds the launcher screen. It parses the bundled JSON with Gson into a JsonModel, shows its
 * items in a two-column grid through CategoriesAdapter, and sets up the favourites button. The
 * static bp is assigned first in onCreate, so the adapter built later finds it set.
 */
package com.galrevik.hindirecipes.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.galrevik.hindirecipes.Adapter.CategoriesAdapter;
import com.galrevik.hindirecipes.Model.JsonModel;
import com.galrevik.hindirecipes.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Launcher screen: the category grid read from the bundled recipes.json, and a button to the
 * favourites.
 */
public class MainActivity extends Activity {
    /** Read by the adapters for the no-ads purchase; set before they are created. */
    public static BillingProcessor bp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bp = new BillingProcessor(this);

        JsonModel model;
        // try-with-resources closes the asset stream whether or not parsing succeeds, and the
        // reader decodes UTF-8 so the non-ASCII category and recipe text is read correctly.
        try (Reader reader = new InputStreamReader(getAssets().open("recipes.json"), StandardCharsets.UTF_8)) {
            model = new Gson().fromJson(reader, JsonModel.class);
        } catch (IOException e) {
            // A missing asset stops the launch at once instead of showing an empty grid, and it
            // leaves model used only after a successful parse.
            throw new IllegalStateException("recipes.json is missing from the assets", e);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new CategoriesAdapter(this, model.getItems()));

        findViewById(R.id.favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Favourite.class));
            }
        });
    }
}
