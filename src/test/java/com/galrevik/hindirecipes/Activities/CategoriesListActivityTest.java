/*
 * Robolectric tests of the recipe list screen, reached through Screens from the launcher by
 * opening the second category. They check the title and rows, check that a row opens
 * ViewPagerDetails with its extras, and check how a third click with no ad bought waits for the
 * interstitial.
 */
package com.galrevik.hindirecipes.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galrevik.hindirecipes.R;
import com.galrevik.hindirecipes.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesListActivityTest {

    @Test
    public void showsTheCategoryNameAndItsRecipes() {
        Activity list = Screens.openCategory(1);

        assertEquals("मिठाई", list.getTitle().toString());
        assertTrue(Screens.texts(list.findViewById(R.id.recyclerView)).containsAll(List.of("सूजी का हलवा", "चावल की खीर")));
    }

    @Test
    public void clickingARecipeOpensItsDetails() {
        Activity list = Screens.openCategory(1);
        Screens.clickRow(list, 1);

        ViewPagerDetailsTest.assertOpensRecipe(Screens.started(list), 1, 1, "चावल की खीर", "1 लीटर दूध", "चावल धोकर", "kheer.png");
    }

    @Test
    public void unpaidThirdClickOpensTheRecipeOnlyAfterTheAdCloses() {
        // openedAfterThirdClickAd clicks rows 0, 0 and 1, so the intent it returns is for row 1.
        Intent opened = Screens.openedAfterThirdClickAd(Screens.openCategory(1));
        assertEquals("चावल की खीर", opened.getStringExtra("name"));
    }

    @Test
    public void thirdClickBeforeTheAdLoadsOpensAtOnceAndTheNextThirdShowsTheAd() {
        Activity list = Screens.openCategory(1);
        // Three clicks made before the ad has loaded all open at once, even the third.
        // openedAfterThirdClickAd then makes clicks four to six, and the sixth is the next third,
        // which waits for the ad.
        for (int click = 0; click < 3; click++) {
            Screens.clickRow(list, 0);
            assertEquals("सूजी का हलवा", Screens.started(list).getStringExtra("name"));
        }
        assertEquals("चावल की खीर", Screens.openedAfterThirdClickAd(list).getStringExtra("name"));
    }
}
