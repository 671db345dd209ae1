// Stand-in for the AdMob banner service's sizes.
package com.google.ads;

public final class AdSize {
    /**
     * This holds no dimensions, unlike AdMob's SMART_BANNER, which spans the screen width.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
