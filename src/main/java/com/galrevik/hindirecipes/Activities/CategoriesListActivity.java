package com.galrevik.hindirecipes.Activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevik.hindirecipes.Adapter.CategoriesListAdapter;
import com.galrevik.hindirecipes.Model.Categorieslist;
import com.galrevik.hindirecipes.R;

import java.util.List;

/**
 * The recipes of one category, opened by CategoriesAdapter with the extras catp, catnm and
 * catelist.
 */
public class CategoriesListActivity extends Activity {
    /** The shown category's position; CategoriesListAdapter sends it on as "catp". */
    public static int catpos;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_list);
        // catpos is static and set before the adapter is built, so recipe clicks in this screen
        // send this category's position; a missing extra gives 0.
        catpos = getIntent().getIntExtra("catp", 0);
        setTitle(getIntent().getStringExtra("catnm"));
        // Unchecked cast of the list CategoriesAdapter put in as Serializable.
        List<Categorieslist> list = (List<Categorieslist>) getIntent().getSerializableExtra("catelist");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CategoriesListAdapter(this, list));
    }
}
