package com.galrevik.hindirecipes.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.galrevik.hindirecipes.Activities.CategoriesListActivity;
import com.galrevik.hindirecipes.Activities.MainActivity;
import com.galrevik.hindirecipes.Model.Categories;
import com.galrevik.hindirecipes.Model.Categorieslist;
import com.galrevik.hindirecipes.R;

import java.io.Serializable;
import java.util.List;

/**
 * Recycler adapter for the category grid; each row opens CategoriesListActivity, and every third
 * click may show an interstitial first.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyviewHolder> {
    /**
     * Positions in this list go out as catp, and favourites store catp with listp, so reordering
     * the categories in recipes.json makes stored pairs point at other recipes.
     */
    List<Categories> list;
    Context context;
    private InterstitialAd mInterstitialAd;
    /**
     * Click counter shared by all rows of this adapter, not per row; reset on every third click,
     * whether or not an ad is ready.
     */
    int ad;
    /**
     * Loads one interstitial for this adapter unless the no-ads product is bought; the purchase is
     * checked only here.
     */
    public CategoriesAdapter(Context context, List<Categories> list) {
        this.context = context;
        this.list = list;
        // One interstitial per adapter instance, so a new adapter starts with no loaded ad and a
        // zero counter.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Any exception from the purchase check, such as MainActivity.bp still being null, is
        // swallowed and the first ad is simply never requested.
        try {
            // The product id must match the one in CategoriesListAdapter and the tests.
            boolean purchased = MainActivity.bp.isPurchased("noads.hindirecipespro");
            if (!purchased) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        } catch (Exception e) {}
    }


    @NonNull
    @Override
    public CategoriesAdapter.MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_adapter, parent, false);
        return new CategoriesAdapter.MyviewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final CategoriesAdapter.MyviewHolder holder, final int i) {

        // Read once per bind so the click handler sends the list belonging to position i; it must
        // stay Serializable to go into the intent.
        final List<Categorieslist> catelist = list.get(i).getCategorieslist();
        holder.name.setText(list.get(i).getCatnm());
        // The same image is cached on disk both as fetched and as resized.
        Glide.with(context).asBitmap().load(list.get(i).getCatimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // every third click tries to show the interstitial before opening the category
                ad++;
                // Only the exact value 3 triggers this branch; it resets the counter, so every
                // third click tries again.
                if (ad == 3) {
                    ad = 0;
                    // With no ad loaded the category opens at once, and since the counter is
                    // already 0 the next ad chance is three clicks later.
                    if (mInterstitialAd.isLoaded()) {
                        // Navigation is deferred to onAdClosed below; show() here does not open
                        // the category itself.
                        mInterstitialAd.show();
                    } else {
                        Intent intent = new Intent(context, CategoriesListActivity.class);
                        // "catp", "catnm" and "catelist" are the extra keys CategoriesListActivity
                        // reads; all three navigation blocks must stay identical.
                        intent.putExtra("catp", i);
                        intent.putExtra("catnm", list.get(i).getCatnm());
                        intent.putExtra("catelist", (Serializable) catelist);
                        // Needed because context may not be an Activity, and starting an activity
                        // from a non-Activity context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    // The listener is replaced on every third click, after show(), and captures
                    // this row's i and catelist, so the closed ad opens the row that triggered it.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            Intent intent = new Intent(context, CategoriesListActivity.class);
                            intent.putExtra("catp", i);
                            intent.putExtra("catnm", list.get(i).getCatnm());
                            intent.putExtra("catelist", (Serializable) catelist);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);

                            // Reload here so a later third click can find an ad ready; this reload
                            // skips the purchase check.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                } else {
                    Intent intent = new Intent(context, CategoriesListActivity.class);
                    intent.putExtra("catp", i);
                    intent.putExtra("catnm", list.get(i).getCatnm());
                    intent.putExtra("catelist", (Serializable) catelist);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // list must not be null; the grid shows one row per category.
        return list.size();
    }


    /**
     * Looks up the title and image views once per inflated row so binding does not repeat
     * findViewById.
     */
    static class MyviewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView img;

        /**
         * The row layout must contain the textView and imageView ids.
         */
        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView);
            img = itemView.findViewById(R.id.imageView);
        }
    }
}
