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
import com.galrevik.hindirecipes.Activities.ViewPagerDetails;
import com.galrevik.hindirecipes.Model.Categorieslist;
import com.galrevik.hindirecipes.R;

import java.util.List;

/**
 * Recipe list adapter for one category; each row opens ViewPagerDetails, using the same
 * every-third-click interstitial rule as the category adapter.
 */
public class CategoriesListAdapter extends RecyclerView.Adapter<CategoriesListAdapter.MyviewHolder> {
    /**
     * Positions in this list go out as listp; with catp they identify a stored favourite.
     */
    List<Categorieslist> list;
    Context context;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts clicks across all rows; it returns to 0 on every third click, so an ad that was not
     * ready is tried again three clicks later.
     */
    int ad;

    /**
     * Same ad setup as CategoriesAdapter: one interstitial, loaded only when the no-ads product is
     * not bought.
     */
    public CategoriesListAdapter(Context context, List<Categorieslist> list) {
        this.context = context;
        this.list = list;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // If the billing object is missing or the check throws, no ad is loaded and the failure
        // stays silent.
        try {
            boolean purchased = MainActivity.bp.isPurchased("noads.hindirecipespro");
            if (!purchased) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        } catch (Exception e) {}

    }

    /**
     * Reuses the category row layout, so the holder expects the same textView and imageView ids.
     */
    @NonNull
    @Override
    public CategoriesListAdapter.MyviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout must contain the textView and imageView ids used by the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categories_adapter, parent, false);
        return new CategoriesListAdapter.MyviewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final CategoriesListAdapter.MyviewHolder holder, final int i) {
        holder.name.setText(list.get(i).getName());
        // Caches both the fetched and the resized image on disk.
        Glide.with(context).asBitmap().load(list.get(i).getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // every third click tries to show the interstitial before opening the details
                ad++;
                // Clicks on any rows count together: with rows 0, 0, 1, the click on row 1 is the
                // third one and meets the ad.
                if (ad == 3) {
                    ad = 0;
                    // Not loaded yet: open at once; the counter is already 0, so the ad is tried
                    // again on the next third click.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent intent = new Intent(context, ViewPagerDetails.class);
                        // listp is the position within this category's list, not a global index.
                        intent.putExtra("listp", i);
                        // catp comes from a static field on CategoriesListActivity rather than
                        // from this adapter, so it reflects whichever category that activity set
                        // last.
                        intent.putExtra("catp", CategoriesListActivity.catpos);
                        intent.putExtra("name",list.get(i).getName());
                        // sahitya, kruti and img are copied as extras so the details screen can
                        // show the recipe without the list; the keys must match in all three
                        // blocks.
                        intent.putExtra("sahitya", list.get(i).getSahitya());
                        intent.putExtra("kruti", list.get(i).getKruti());
                        intent.putExtra("img", list.get(i).getImage());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    // Set after show() on each third click; onAdClosed opens the details for the
                    // clicked row and then requests the next ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(context, ViewPagerDetails.class);
                            intent.putExtra("listp", i);
                            intent.putExtra("catp", CategoriesListActivity.catpos);
                            intent.putExtra("name",list.get(i).getName());
                            intent.putExtra("sahitya", list.get(i).getSahitya());
                            intent.putExtra("kruti", list.get(i).getKruti());
                            intent.putExtra("img", list.get(i).getImage());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            // Requested without re-checking the no-ads purchase.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());

                        }
                    });
                } else {
                    // The first and second clicks of each three always open at once.
                    Intent intent = new Intent(context, ViewPagerDetails.class);
                    intent.putExtra("listp", i);
                    intent.putExtra("catp", CategoriesListActivity.catpos);
                    intent.putExtra("name",list.get(i).getName());
                    intent.putExtra("sahitya", list.get(i).getSahitya());
                    intent.putExtra("kruti", list.get(i).getKruti());
                    intent.putExtra("img", list.get(i).getImage());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // list must not be null.
        return list.size();
    }


    /**
     * Same views as CategoriesAdapter's holder, since both inflate categories_adapter.
     */
    static class MyviewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView img;

        public MyviewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.textView);
            img = itemView.findViewById(R.id.imageView);
        }
    }
}
