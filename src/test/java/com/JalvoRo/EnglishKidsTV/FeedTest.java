/*
 * These tests cover how the app loads, shows and plays playlists from the feed server that
 * AppTestSupport starts. Each test first waits with idleUntil for a known first title, because the
 * fetch does not finish on the main thread. On the sample data the first playlist is Curious
 * George with three videos, and tapping cell 1 switches to Animaniacs with two; these counts drive
 * the expected rows and queues. One test skips the UI and runs GetYouTubeUserVideosTask on
 * generated data to check paging and filtering.
 */
package com.JalvoRo.EnglishKidsTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;

import com.keyes.youtube.OpenYouTubePlayerActivity;
import com.meltanix.tut.domain.Library;
import com.meltanix.tut.domain.Video;
import com.meltanix.tut.service.task.GetYouTubeUserVideosTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTestSupport {

    static MainActivity startMainWithFirstPlaylist() throws InterruptedException {
        MainActivity main = startMain();
        idleUntil(() -> "Curious George: The Kite".equals(firstTitle(main)));
        return main;
    }

    @Test
    public void startShowsTheFirstEnabledShowsVideosSkippingStatusEntries() throws Exception {
        MainActivity main = startMainWithFirstPlaylist();
        ListView list = videoList(main);
        assertEquals(3, list.getCount());
        // The last field numbers each row against the list's own count, which is 3 here.
        assertEquals(Arrays.asList("Curious George: The Kite", "02:05", "1 Of 3"), Arrays.asList(row(list, 0)));
        assertEquals(Arrays.asList("Curious George: The Zoo", "01:02:05", "2 Of 3"), Arrays.asList(row(list, 1)));
    }

    @Test
    public void aTapOnACellLoadsThatShowsPlaylist() throws Exception {
        MainActivity main = startMainWithFirstPlaylist();
        // Child 1 of cell 1, the view with id 1, is that cell's picture, and tapping it loads that
        // show.
        cells(main).getChildAt(1).findViewById(1).performClick();
        idleUntil(() -> "Animaniacs: Yakko's World".equals(firstTitle(main)));
        ListView list = videoList(main);
        assertEquals(2, list.getCount());
        assertEquals(Arrays.asList("Animaniacs: Wakko's America", "02:34", "2 Of 2"), Arrays.asList(row(list, 1)));
    }

    @Test
    public void aTapWithoutConnectionShowsTheLossAndLoadsNothing() throws Exception {
        MainActivity main = startMainWithFirstPlaylist();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // The requests are counted before the tap, so any request the tap made would show up as a
        // larger size.
        int requests = feed.requests.size();

        cells(main).getChildAt(1).findViewById(1).performClick();
        // The pause gives a background fetch, if one was started, time to reach the server before
        // the counts are compared.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Internet Connection Was Lost", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, feed.requests.size());
        assertEquals("Curious George: The Kite", firstTitle(main));
    }

    @Test
    public void theTaskFetchesThreePagesAndSkipsStatusEntries() throws Exception {
        JSONArray videos = new JSONArray();
        for (int i = 1; i <= 120; i++) {
            JSONObject video = new JSONObject().put("id", "v" + i).put("title", "Video " + i).put("duration", i);
            // Entries 1, 60 and 120 carry a status, so one falls on each of the three pages.
            if (i == 1 || i == 60 || i == 120) {
                video.put("status", new JSONObject().put("value", "restricted"));
            }
            videos.put(video);
        }
        File data = File.createTempFile("playlists", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), new JSONObject().put("long", videos).toString().getBytes(StandardCharsets.UTF_8));
        // useFeed replaces the sample server, so only this file's playlist "long" is served.
        useFeed(data.getPath());

        List<Library> replies = new ArrayList<Library>();
        Handler handler = new Handler(Looper.getMainLooper(), (Message msg) -> replies.add(
                (Library) msg.getData().getSerializable(GetYouTubeUserVideosTask.LIBRARY)));
        // run() is called directly on the test thread, and idle() then delivers the reply that was
        // posted to the main looper's handler.
        new GetYouTubeUserVideosTask(handler, "long").run();
        shadowOf(Looper.getMainLooper()).idle();

        // The pages hold 50 entries each with a 1-based start index: entries 1 to 50, 51 to 100,
        // then 101 to 120.
        assertEquals(Arrays.asList("alt=jsonc&v=2&max-results=50",
                "alt=jsonc&v=2&max-results=50&start-index=51",
                "alt=jsonc&v=2&max-results=50&start-index=101"), feed.requests);
        List<Video> got = replies.get(0).getVideos();
        assertEquals(117, got.size());
        for (int i = 0; i < got.size(); i++) {
            // Removing the three entries with a status from 120 leaves 117. Index 0 is Video 2
            // because Video 1 is dropped, and index 57 is Video 59. From index 58 one more entry
            // has been skipped, so index 58 is Video 61 and index 116 is Video 119.
            int n = i + 2 + (i >= 58 ? 1 : 0);
            assertEquals("Video " + n, got.get(i).getTitle());
            // Every video carries the count after filtering, 117, and not the feed's totalItems of
            // 120.
            assertEquals(117, (int) got.get(i).getTotalitems());
        }
    }

    static List<String> play(MainActivity main, int position) {
        ListView list = videoList(main);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenYouTubePlayerActivity.class.getName(), player.getComponent().getClassName());
        List<String> queue = new ArrayList<String>(player.getStringArrayListExtra("VIds"));
        queue.add(0, player.getDataString());
        return queue;
    }

    @Test
    public void playlistModeQueuesFromTheTappedVideoToTheEnd() throws Exception {
        MainActivity main = startMainWithFirstPlaylist();
        // From row 1 of three, the queue holds that video and the one after it; from row 2 it
        // holds only the last video.
        assertEquals(Arrays.asList("ytv://cg0000003cc", "cg0000003cc", "cg0000004dd"), play(main, 1));
        assertEquals(Arrays.asList("ytv://cg0000004dd", "cg0000004dd"), play(main, 2));
    }

    @Test
    public void thePickedPlaylistStaysOnReturnFromThePlayer() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idleUntil(() -> "Curious George: The Kite".equals(firstTitle(main)));
        cells(main).getChildAt(1).findViewById(1).performClick();
        idleUntil(() -> "Animaniacs: Yakko's World".equals(firstTitle(main)));
        play(main, 0);
        // This lifecycle cycle is what happens on a return from the player; the sleep and idle let
        // any reload it sets off finish before the check.
        controller.pause().stop().restart().start().resume();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the last row of Animaniacs, so the queue holds one id. If the list had gone
        // back to Curious George, row 1 would be cg0000003cc with a queue of two.
        assertEquals(Arrays.asList("ytv://an0000002bb", "an0000002bb"), play(main, 1));
    }

    @Test
    public void singleModeQueuesTheTappedVideoAlone() throws Exception {
        MainActivity main = startMainWithFirstPlaylist();
        // Writing false to the play-mode key before the tap switches to single mode without going
        // through the dialog.
        main.getSharedPreferences("EnglishKidsTVPlayModePrefrence", Context.MODE_PRIVATE).edit()
                .putBoolean("EnglishKidsTVPlayModePrefrence", false).commit();
        assertEquals(Arrays.asList("ytv://cg0000003cc", "cg0000003cc"), play(main, 1));
    }
}
