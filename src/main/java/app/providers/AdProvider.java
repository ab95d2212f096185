/*
 * Static slot for one BaseAd: register overwrites it, and bannerController returns null until the
 * first register or after register(null).
 */
package app.providers;

import app.adbase.BaseAd;
import app.ads2.BannerAdController;

/**
 * Holds the one controller that the ad views ask for; the last one registered wins.
 */
public final class AdProvider {

    private static BaseAd ad;

    private AdProvider() {
    }

    public static void register(BaseAd ad) {
        AdProvider.ad = ad;
    }

    public static BannerAdController bannerController() {
        return ad;
    }
}
