// Stand-in for the AdMob SDK (not served here): a native ad's assets; a loaded one is made from its unit id.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import admob.AdLoadCallback;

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
    public void a() {
        icon = null;
        media = null;
    }

    public String b() {
        return advertiser;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public Image f() {
        return icon;
    }

    public Image g() {
        return media;
    }

    public Double i() {
        return starRating;
    }

    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }
}
