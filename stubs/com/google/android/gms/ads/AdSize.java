// Stand-in for the AdMob SDK (not served here): a banner's size, of which the ad views use the height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);
    public static final AdSize SMART_BANNER = new AdSize(50);

    /**
     * Only a height is kept; the SDK's AdSize also has a width.
     */
    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /**
     * As tall as BANNER is at 320 dp wide, scaled to the given width, and never below 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(Math.max(50, width * 50 / 320));
    }

    public int getHeight() {
        return height;
    }
}
