package com.galrevik.hindirecipes;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Moves through the app as a user does: from the launcher, by clicks, into the screens they open. */
public final class Screens {

    /** Creates Picasso's provider, as Android does at application start, and starts the launcher activity. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Acquiring the client creates Picasso's provider, as app start would; it is closed at
        // once since only its creation is needed.
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".com.squareup.picasso").close();
        // Uses the manifest's launch intent, so this also checks which activity the launcher
        // starts.
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts and shows the activity that the intent names. */
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component; each screen is built from the intent an earlier
            // screen started.
            return show(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts and shows the activity of that type, keeping its controller for later steps of its life. */
    public static <T extends Activity> ActivityController<T> show(Class<T> type, Intent intent) {
        // setup runs create, start and resume; idling the main looper then runs work they posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Opens the category at the position from the main screen. */
    public static Activity openCategory(int category) {
        Activity main = launch();
        clickRow(main, category);
        return open(started(main));
    }

    /** Opens the recipe at the position of the category from the main screen. */
    public static Activity openRecipe(int category, int recipe) {
        Activity list = openCategory(category);
        clickRow(list, recipe);
        return open(started(list));
    }

    /** The intent that the activity started last, or null. */
    public static Intent started(Activity activity) {
        // Each call takes the next intent from the queue, so calling again does not return the
        // same one twice.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the row at the position of the screen's recycler view. */
    public static void clickRow(Activity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The row must already be laid out; a row off screen has no holder here.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Waits for the ad to load, clicks rows 0, 0 and 1 with no ad bought, asserts that the third
     * click opens nothing until the ad closes, and returns what it opens then.
     */
    public static Intent openedAfterThirdClickAd(Activity activity) {
        // Gives the interstitial requested in the adapter's constructor time to load before the
        // clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickRow(activity, 0);
        clickRow(activity, 0);
        clickRow(activity, 1);
        // The first two clicks each started an activity; these calls drop them.
        started(activity);
        started(activity);
        // The third click started nothing, because the ad is showing.
        assertNull(started(activity));
        // Letting the looper run closes the ad, and onAdClosed starts the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return started(activity);
    }

    /** The texts of every text view shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons are TextViews, so their words are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
