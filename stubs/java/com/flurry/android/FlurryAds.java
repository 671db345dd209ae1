// Stand-in for the Flurry ads service, which is not here: nothing is fetched.
package com.flurry.android;

import android.content.Context;

public final class FlurryAds {
    public static void initializeAds(Context context) {
    }
}
