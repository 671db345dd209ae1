/*
 * This test checks nothing and fails only when no video row appears within idleUntil's wait.
 * MainActivity is built from the intent Splash asked to start, as a real launch would do. Each row
 * prints as its three texts joined by " | ", for example "Curious George: The Kite | 02:05 | 1 Of
 * 3" on the sample data.
 */
package com.JalvoRo.EnglishKidsTV;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way Android does, from Splash, against the feed stand-in on the data file that
 * -Dfeed.data names, and prints the main screen: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent openMain = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, openMain).setup().get();
        idleUntil(() -> videoList(main).getCount() > 0);

        System.out.println("Shows:");
        for (int i = 0; i < cells(main).getChildCount(); i++) {
            System.out.println("  " + cellTitle(main, i));
        }
        System.out.println("Videos:");
        ListView list = videoList(main);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + String.join(" | ", row(list, i)));
        }
    }
}
