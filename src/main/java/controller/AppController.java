/*
 * init builds a BannerAd over a new AdUnitConfig with the options' context and registers it in
 * AdProvider, replacing any earlier instance and registration; release clears both, so getInstance
 * and bannerController return null until the next init. reloadConfig copies the current config
 * from that BannerAd, and onBackground hides through it.
 */
package controller;

import com.rendanex.ad.other.OtherFactory;

import app.ads.AdUnitConfig;
import app.ads.BannerAd;
import app.ads2.BannerConfig;
import app.providers.AdProvider;
import options.ControllerOptions;

/**
 * The app-wide controller: registers the banner controller that the ad views ask AdProvider for,
 * keeps its config and refreshes the cross-promotion list once the remote config is in.
 */
public final class AppController {
    private static AppController instance;

    private final BannerAd bannerAd;
    private BannerConfig config;

    private AppController(ControllerOptions options) {
        bannerAd = new BannerAd(options.getContext(), new AdUnitConfig());
        AdProvider.register(bannerAd);
    }

    public static void init(ControllerOptions options) {
        // A second init builds and registers a fresh BannerAd, replacing the first in both places.
        instance = new AppController(options);
    }

    public static AppController getInstance() {
        return instance;
    }

    /**
     * Undoes init: the banner controller is no longer served.
     */
    public static void release() {
        instance = null;
        AdProvider.register(null);
    }

    public void reloadConfig() {
        config = bannerAd.getConfig();
    }

    /**
     * Downloads the cross-promotion list again when its cached copy is stale.
     */
    public void refresh() {
        // Passes null to fetchOtherData and reads no result.
        OtherFactory.Companion.instance().fetchOtherData(null);
    }

    /**
     * Hides the banner that the ad controller shows while the app is in the background.
     */
    public void onBackground() {
        bannerAd.hide();
    }
}
