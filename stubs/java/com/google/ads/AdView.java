// Stand-in for the AdMob banner service, which is not here: the banner is a plain labelled strip.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    /**
     * adSize and adUnitId are ignored here, while AdMob's AdView sizes and requests its banner by
     * them.
     */
    public AdView(Activity activity, AdSize adSize, String adUnitId) {
        super(activity);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }

    public void destroy() {
    }
}
