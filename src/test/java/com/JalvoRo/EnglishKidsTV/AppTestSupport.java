/*
 * Every test gets its own FeedServer. It is started before the test on the file named by
 * -Dfeed.data, or on the sample data when that is unset, and its address is put in the
 * youtube.feed system property. useFeed can swap in another data file mid-test and stops the old
 * server first. The static helpers read the screens through the same views a user sees.
 */
package com.JalvoRo.EnglishKidsTV;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.meltanix.tut.domain.Video;

import gdata.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import java.util.function.BooleanSupplier;

/** Points the app at the feed stand-in on the sample data, and drives MainActivity as a user does. */
public abstract class AppTestSupport {
    static final String SAMPLE = System.getProperty("feed.data", "stubs/feed/playlists.json");

    FeedServer feed;

    @Before
    public void startFeed() throws Exception {
        useFeed(SAMPLE);
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    void useFeed(String dataFile) throws Exception {
        if (feed != null) {
            feed.stop();
        }
        feed = new FeedServer(dataFile);
        System.setProperty("youtube.feed", feed.url());
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, the feed's replies arriving on it. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // This allows at most 500 rounds of idling plus a 20 ms sleep, about ten seconds in all,
        // because the feed answers from other threads and idle only runs what is already queued.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The condition is checked once more, so a condition met on the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    static ListView videoList(Activity main) {
        return (ListView) main.findViewById(R.id.videosListView);
    }

    static String firstTitle(Activity main) {
        ListView list = videoList(main);
        // It returns null for an empty list, and the callers' equals checks treat null as not
        // loaded yet.
        return list.getCount() == 0 ? null : ((Video) list.getItemAtPosition(0)).getTitle();
    }

    /** A row of the video list as it shows: title, duration and "n Of total". */
    static String[] row(ListView list, int position) {
        // The adapter builds a fresh row with no view to reuse, so the text is what the adapter
        // would show even if the list was never laid out.
        View row = list.getAdapter().getView(position, null, list);
        return new String[] {
                ((TextView) row.findViewById(R.id.userVideoTitleTextView)).getText().toString(),
                ((TextView) row.findViewById(R.id.duration)).getText().toString().trim(),
                ((TextView) row.findViewById(R.id.number)).getText().toString() };
    }

    static LinearLayout cells(Activity main) {
        return (LinearLayout) main.findViewById(R.id._linearLayout);
    }

    static String cellTitle(Activity main, int i) {
        return ((TextView) cells(main).getChildAt(i).findViewById(R.id._imageName)).getText().toString();
    }

    /** Inflates the options menu as the action bar does, and picks the item with that id. */
    static boolean clickMenu(Activity main, int id) {
        // A blank RoboMenu is filled by the activity's own onCreateOptionsMenu; if that method
        // adds no item with this id, findItem gives null.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        return main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
    }
}
