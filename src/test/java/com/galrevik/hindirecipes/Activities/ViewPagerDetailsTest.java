/*
 * Robolectric tests of the recipe details screen, plus assertOpensRecipe, a shared check that the
 * list and favourites tests apply to the intents they capture. Each test opens a recipe through
 * Screens from the launcher. The tests follow the favourite button through store, remove and
 * reopen, and read Database directly to confirm what was stored.
 */
package com.galrevik.hindirecipes.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galrevik.hindirecipes.R;
import com.galrevik.hindirecipes.Screens;
import com.galrevik.hindirecipes.db.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerDetailsTest {

    /** Asserts that the intent opens the details of that recipe, whose sahitya and kruti begin as given. */
    static void assertOpensRecipe(Intent opened, int catp, int listp, String name, String sahitya, String kruti, String image) {
        assertEquals(ViewPagerDetails.class.getName(), opened.getComponent().getClassName());
        assertEquals(catp, opened.getIntExtra("catp", -1));
        assertEquals(listp, opened.getIntExtra("listp", -1));
        assertEquals(name, opened.getStringExtra("name"));
        // Only the start of sahitya and kruti is compared, so a caller gives just the opening
        // words of each.
        assertTrue(opened.getStringExtra("sahitya").startsWith(sahitya));
        assertTrue(opened.getStringExtra("kruti").startsWith(kruti));
        assertEquals("file:///android_asset/" + image, opened.getStringExtra("img"));
    }

    private static String button(Activity details) {
        return ((TextView) details.findViewById(R.id.favourite)).getText().toString();
    }

    @Test
    public void showsTheRecipeItWasGiven() {
        Activity details = Screens.openRecipe(1, 1);

        assertEquals("चावल की खीर", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.sahitya)).getText().toString().startsWith("1 लीटर दूध"));
        assertTrue(((TextView) details.findViewById(R.id.kruti)).getText().toString().startsWith("चावल धोकर"));
    }

    @Test
    public void pressStoresTheRecipeAndASecondPressRemovesIt() {
        Activity details = Screens.openRecipe(1, 1);
        // A separate Database instance on the screen's context, used to read back what the button
        // stores.
        Database database = new Database(details);
        assertEquals(details.getString(R.string.add_favourite), button(details));

        details.findViewById(R.id.favourite).performClick();
        // check gives 0 once the recipe is stored and 1 when it is absent.
        assertEquals(0, database.check(1, 1));
        assertEquals(List.of("चावल की खीर"), database.getName());
        assertEquals(List.of("file:///android_asset/kheer.png"), database.getImage());
        assertEquals(details.getString(R.string.remove_favourite), button(details));

        details.findViewById(R.id.favourite).performClick();
        // After the second press check is back to 1 and no name is stored.
        assertEquals(1, database.check(1, 1));
        assertTrue(database.getName().isEmpty());
        assertEquals(details.getString(R.string.add_favourite), button(details));
    }

    @Test
    public void storedRecipeOpensWithTheRemoveWord() {
        // Storing through one details screen and then opening a new one shows that the word is
        // read from the database on creation, not carried over from the first screen.
        Screens.openRecipe(1, 1).findViewById(R.id.favourite).performClick();

        Activity again = Screens.openRecipe(1, 1);
        assertEquals(again.getString(R.string.remove_favourite), button(again));
    }
}
