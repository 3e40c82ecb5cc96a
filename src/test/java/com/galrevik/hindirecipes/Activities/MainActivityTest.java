/*
 * Robolectric tests of the launcher screen. They cover the bundled categories it shows, the extras
 * a category click sends to CategoriesListActivity, and the favourites button. They also cover
 * when the interstitial holds back a third click, with the no-ads product either unpaid or marked
 * bought through BillingProcessor's static test hook.
 */
package com.galrevik.hindirecipes.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.galrevik.hindirecipes.Model.Categorieslist;
import com.galrevik.hindirecipes.R;
import com.galrevik.hindirecipes.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The product id that counts as the bought no-ads purchase.
     */
    private static final String NO_ADS = "noads.hindirecipespro";

    @After
    public void unmarkNoAds() {
        // The bought state is held statically. Without this reset,
        // boughtNoAdsOpensTheThirdClickAtOnce would leave the product bought for every later test
        // in the run.
        BillingProcessor.setBoughtForTest(NO_ADS, false);
    }

    @Test
    public void showsEveryBundledCategory() {
        Activity main = Screens.launch();

        assertTrue(main instanceof MainActivity);
        assertTrue(Screens.texts(main.findViewById(R.id.recyclerView)).containsAll(List.of("नाश्ता", "मिठाई")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void clickingACategoryOpensItsRecipeList() {
        Activity main = Screens.launch();
        Screens.clickRow(main, 1);

        Intent opened = Screens.started(main);
        assertEquals(CategoriesListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("catp", -1));
        assertEquals("मिठाई", opened.getStringExtra("catnm"));
        // The category's whole recipe list travels as one serializable extra: two recipes, with
        // the first checked by name.
        List<Categorieslist> recipes = (List<Categorieslist>) opened.getSerializableExtra("catelist");
        assertEquals("सूजी का हलवा", recipes.get(0).getName());
        assertEquals(2, recipes.size());
    }

    @Test
    public void unpaidThirdClickOpensTheCategoryOnlyAfterTheAdCloses() {
        // openedAfterThirdClickAd clicks rows 0, 0 and 1, so the category opened after the ad
        // closes is position 1.
        assertEquals(1, Screens.openedAfterThirdClickAd(Screens.launch()).getIntExtra("catp", -1));
    }

    @Test
    public void thirdClickBeforeTheAdLoadsOpensAtOnceAndTheNextThirdShowsTheAd() {
        Activity main = Screens.launch();
        for (int click = 0; click < 3; click++) {
            Screens.clickRow(main, 0);
            assertEquals(0, Screens.started(main).getIntExtra("catp", -1));
        }
        assertEquals(1, Screens.openedAfterThirdClickAd(main).getIntExtra("catp", -1));
    }

    @Test
    public void boughtNoAdsOpensTheThirdClickAtOnce() {
        // Marked before launch and before any click, so the third click below counts as bought.
        BillingProcessor.setBoughtForTest(NO_ADS, true);
        Activity main = Screens.launch();
        Screens.clickRow(main, 0);
        Screens.clickRow(main, 0);
        Screens.clickRow(main, 1);

        // The third click, on row 1, is read back at once with no ad closed first.
        assertEquals(1, Screens.started(main).getIntExtra("catp", -1));
    }

    @Test
    public void favouritesButtonOpensFavourites() {
        Activity main = Screens.launch();
        main.findViewById(R.id.favourites).performClick();

        assertEquals(Favourite.class.getName(), Screens.started(main).getComponent().getClassName());
    }
}
