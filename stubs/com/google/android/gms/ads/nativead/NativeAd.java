// Stand-in for the AdMob SDK (not served here): a native ad's assets; a loaded one is made from its unit id.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * A concrete class with a static load here; the SDK's NativeAd is abstract and loaded through
 * AdLoader.
 */
public final class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private Image icon;
    private Image media;
    private final Double starRating;

    public NativeAd(String headline, String body, String callToAction, String advertiser, Image icon, Image media,
            Double starRating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.icon = icon;
        this.media = media;
        this.starRating = starRating;
    }

    /**
     * The headline is the unit id and the advertiser its publisher part (before the slash).
     */
    public static void load(Context context, String adUnitId, AdLoadCallback<NativeAd> callback) {
        AdLoadCallback.serve(context, adUnitId, unit -> new NativeAd(unit, "Native ad for " + unit, "Open",
                unit.split("/")[0], new Image(new ColorDrawable(0xFF1E88E5)), new Image(new ColorDrawable(0xFF90CAF9)),
                5.0), callback);
    }

    /**
     * Destroys the ad: its images are dropped.
     */
    public void destroy() {
        icon = null;
        media = null;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * Returns an Image here; the SDK's getMediaContent returns a MediaContent.
     */
    public Image getMediaContent() {
        return media;
    }

    public Double getStarRating() {
        return starRating;
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
