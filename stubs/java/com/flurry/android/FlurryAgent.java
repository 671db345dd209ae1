// Stand-in for the Flurry analytics service, which is not here: sessions are only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    /**
     * The apiKey is ignored here, while Flurry's agent uses it to identify the app.
     */
    public static void onStartSession(Context context, String apiKey) {
        Log.d("FlurryAgent", "session started");
    }

    public static void onEndSession(Context context) {
        Log.d("FlurryAgent", "session ended");
    }
}
