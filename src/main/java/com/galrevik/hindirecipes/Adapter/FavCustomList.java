package com.galrevik.hindirecipes.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.galrevik.hindirecipes.Activities.Favourite;
import com.galrevik.hindirecipes.R;

import java.util.ArrayList;

/**
 * ListView adapter for favourites, built from parallel lists that must stay index-aligned; getView
 * reads only name and img.
 */
public class FavCustomList extends ArrayAdapter<String> {
    ArrayList<Integer> position1;
    ArrayList<Integer> position2;
    private ArrayList<String> name;
    private ArrayList<String> kruti;
    private ArrayList<String> sahitya;
    private ArrayList<String> img;
    private Activity context;

    public FavCustomList(Favourite context, ArrayList<String> names, ArrayList<String> krutis, ArrayList<String> sahityas, ArrayList<String> images, ArrayList<Integer> position1s, ArrayList<Integer> position2s) {
        super(context, R.layout.categories_adapter, names);
        this.context = context;
        name = names;
        kruti = krutis;
        sahitya = sahityas;
        img = images;
        position1 = position1s;
        position2 = position2s;

    }


    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call without reusing the recycled view, and the null
        // parent means layout params from the XML root are dropped.
        View listViewItem = inflater.inflate(R.layout.categories_adapter, null, true);

        TextView txtname = listViewItem.findViewById(R.id.textView);
        ImageView imageView = listViewItem.findViewById(R.id.imageView);
        txtname.setText(name.get(position));
        // The url at img.get(position) must exist for every name index, or getView throws
        // IndexOutOfBoundsException.
        Picasso.get().load(img.get(position)).into(imageView);
        return listViewItem;

    }

}
