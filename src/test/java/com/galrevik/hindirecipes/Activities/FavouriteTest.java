/*
 * Robolectric tests of the favourites screen, opened from the main screen's button after recipes
 * are stored through their details screens. They check the row order and the extras a row sends.
 * They also check the empty list, and check that a removal made while the screen is stopped is
 * gone once it resumes.
 */
package com.galrevik.hindirecipes.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.galrevik.hindirecipes.R;
import com.galrevik.hindirecipes.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

    /** Opens the favourites from the main screen's button. */
    private static ActivityController<Favourite> openFavourites() {
        Activity main = Screens.launch();
        main.findViewById(R.id.favourites).performClick();
        return Screens.show(Favourite.class, Screens.started(main));
    }

    private static ListView list(ActivityController<Favourite> favourites) {
        return favourites.get().findViewById(R.id.listView);
    }

    @Test
    public void showsTheSavedRecipesAndOpensTheClickedOne() {
        // Stored in this order and listed in the same order, so row 1 is the second recipe stored.
        Screens.openRecipe(1, 1).findViewById(R.id.favourite).performClick();
        Screens.openRecipe(0, 0).findViewById(R.id.favourite).performClick();
        ActivityController<Favourite> favourites = openFavourites();

        assertEquals(List.of("चावल की खीर", "पोहा"), Screens.texts(list(favourites)));
        shadowOf(list(favourites)).performItemClick(1);
        ViewPagerDetailsTest.assertOpensRecipe(Screens.started(favourites.get()), 0, 0, "पोहा", "2 कप पोहा", "पोहा धोकर", "poha.png");
    }

    @Test
    public void listIsEmptyWithNoneSaved() {
        // With nothing stored the adapter has zero rows.
        assertEquals(0, list(openFavourites()).getAdapter().getCount());
    }

    @Test
    public void recipeRemovedOnItsDetailsIsGoneOnReturn() {
        Screens.openRecipe(1, 1).findViewById(R.id.favourite).performClick();
        ActivityController<Favourite> favourites = openFavourites();
        shadowOf(list(favourites)).performItemClick(0);
        Activity details = Screens.open(Screens.started(favourites.get()));
        // Pausing and stopping the favourites puts that screen behind the details screen, so the
        // restart and resume below run onResume again after the removal.
        favourites.pause().stop();

        details.findViewById(R.id.favourite).performClick();
        favourites.restart().resume();
        // Runs pending main-looper work before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(favourites).getAdapter().getCount());
    }
}
