/*
 * Fetches the entries of a YouTube playlist feed in JSON-C form, builds a Video for each entry
 * whose video object has no status, and sends them in a Library to the caller's Handler. run makes
 * up to three requests of 50 entries through one HttpClient and appends the later pages' items to
 * the first response's array. The server's totalItems, minus the skipped entries, is stored in
 * every Video. Network and JSON errors are only logged, and then no message is sent.
 */
package com.meltanix.tut.service.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.meltanix.tut.domain.Library;
import com.meltanix.tut.domain.Video;
import com.meltanix.tutorial.util.Log;
import com.meltanix.tutorial.util.StreamUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetYouTubeUserVideosTask implements Runnable {

    /**
     * Bundle key for the Library; whoever reads the message must use the same key.
     */
    public static final String LIBRARY = "Library";
    /**
     * Handler that receives the result; sendMessage queues the message to that Handler's looper
     * thread.
     */
    private final Handler replyTo;
    /**
     * Appended to the feed address as its last path segment, and also given to the Library.
     */
    private final String username;

    public GetYouTubeUserVideosTask(Handler replyTo, String username) {
        this.replyTo = replyTo;
        this.username = username;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void run() {
        try {
            // The feed's address is the youtube.feed system property, read on each run.
            String feed = System.getProperty("youtube.feed",
                    "https://gdata.youtube.com/feeds/api/playlists/");
            HttpClient httpclient = new DefaultHttpClient();
            // The first request asks for entries 1 to 50.
            HttpGet httpget = new HttpGet(feed
                    +username+"?alt=jsonc&v=2&max-results=50");
            HttpResponse r = httpclient.execute(httpget);
            HttpEntity e =  r.getEntity();
            String response = StreamUtils.convertToString(e.getContent());
            JSONObject json = new JSONObject(response);
            JSONArray array = json.getJSONObject("data").getJSONArray("items");
            // The server's total, parsed from a string, decides how many more pages are fetched.
            Integer totalItems = Integer.valueOf(json.getJSONObject("data").getString("totalItems"));

            // Start indexes are 1-based, so 51 begins the second page. For example, a total of 120
            // fetches pages starting at 1, 51 and 101. Entries past 150 are never requested.
            if(totalItems > 50)//get Second 50
            {
                HttpGet httpget2 = new HttpGet(feed
                        +username+"?alt=jsonc&v=2&max-results=50&start-index=51");
                HttpResponse r2 = httpclient.execute(httpget2);
                HttpEntity e2 =  r2.getEntity();
                String response2 = StreamUtils.convertToString(e2.getContent());
                JSONObject json2 = new JSONObject(response2);
                JSONArray array2 = json2.getJSONObject("data").getJSONArray("items");
                for (int i = 0; i < array2.length(); i++) {
                    // Items are appended in feed order, so array index order matches playlist
                    // order.
                    array.put(array2.get(i));
                }

                if(totalItems > 100)//get Third 50
                {
                    HttpGet httpget3 = new HttpGet(feed
                            +username+"?alt=jsonc&v=2&max-results=50&start-index=101");
                    HttpResponse r3 = httpclient.execute(httpget3);
                    HttpEntity e3 =  r3.getEntity();
                    String response3 = StreamUtils.convertToString(e3.getContent());
                    JSONObject json3 = new JSONObject(response3);
                    JSONArray array3 = json3.getJSONObject("data").getJSONArray("items");
                    for (int i = 0; i < array3.length(); i++) {
                        array.put(array3.get(i));
                    }
                }
            }            

            //NOTE Videos that have a status are skipped and not counted.

            for (int i = 0; i < array.length(); i++) {//First loop that only subs the totalItem for when creating the video object
                JSONObject anotherJson = array.getJSONObject(i);
                if(anotherJson.getJSONObject("video").has("status"))
                {          
                    totalItems = totalItems - 1;                    
                }
           } 
            List<Video> videos = new ArrayList<Video>();
            // An empty array leaves videos empty, and an empty Library is still sent.
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject anotherJson = array.getJSONObject(i);

                    if(!anotherJson.getJSONObject("video").has("status"))
                    {

                        String title = anotherJson.getJSONObject("video").getString("title");
                        String url = anotherJson.getJSONObject("video").getString("id");
                        //already got youTubeId see url
                        int seconds = Integer.valueOf(anotherJson.getJSONObject("video").getString("duration"));
                        String prettyDuration = getDurationString(seconds);//string in hr format
                        String thumbnailHQDefault = anotherJson.getJSONObject("video").getJSONObject("thumbnail").getString("hqDefault");
                        // The position in the list being built, skipped entries not counted.
                        videos.add(new Video(title, url, thumbnailHQDefault, prettyDuration, totalItems, videos.size()));  
                    }
                }

            }

            // Sent only after every entry is parsed, so a JSON error in any item means no partial
            // result reaches the Handler.
            Library lib = new Library(username, videos);
            Bundle data = new Bundle();
            data.putSerializable(LIBRARY, lib);
            // obtain takes a Message from the platform's pool instead of allocating a new one.
            Message msg = Message.obtain();
            msg.setData(data);
            replyTo.sendMessage(msg);

        } catch (ClientProtocolException e) {
            Log.e("ClientProtocolException", e);
        } catch (IOException e) {
            Log.e("IOException", e);
        } catch (JSONException e) {
            Log.e("JSONException", e);
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, and drops the hour field when it is zero.
     * For example, 3725 gives 1, 2 and 5, so "01:02:05", while 125 gives "02:05".
     */
    private String getDurationString(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        return hours > 0 ? twoDigitString(hours) + ":" + twoDigitString(minutes) + ":"
                + twoDigitString(seconds) : twoDigitString(minutes) + ":" + twoDigitString(seconds);
    }

    /**
     * Pads 0 to 9 with a leading zero, and returns 10 or more unchanged, so 100 hours prints as
     * "100".
     */
    private String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0"+number;
        }
        return String.valueOf(number);
    }
}
