/*
 * Adapts Google Mobile Ads loading to the banner controller contract: loadAd loads a given banner
 * view against resources.getText(0), and setListener starts a native load against
 * resources.getSubtitle(0). isLoaded reads only the enabled and paused flags, and no load result
 * ever changes them. A NativeAdController from setAdCallback hears hide, show and setEnabled
 * through tellController until reset drops it.
 */
package app.adbase;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.nativead.NativeAd;

import app.adcallbacks.AdFailureCallback;
import app.adcallbacks.AdListener;
import app.adcallbacks.AdShowCallback;
import app.adcallbacks.LoadCallback;
import app.ads2.BannerAdController;
import app.ads2.BannerConfig;
import app.ads2.BannerResources;
import app.ads2.NativeAdController;

/**
 * Loads banners and native ads for the units that its BannerResources name. It serves the views
 * while it is enabled and not paused; it starts disabled.
 */
public abstract class BaseAd implements BannerAdController {

    /**
     * Kept only for NativeAd.load in setListener.
     */
    private final Context context;
    private final BannerResources resources;
    /**
     * Null until setAdCallback and again after reset; tellController checks it before each use.
     */
    private NativeAdController nativeAdController;
    /**
     * Read when a native load ends, not when it starts, so a later setListener call also receives
     * the results of loads started earlier.
     */
    private AdListener adListener;
    private boolean enabled;
    /**
     * Set by pause and onPause, cleared by resume and reset; enabled is left alone by all four.
     */
    private boolean paused;

    public BaseAd(Context context, BannerResources resources) {
        this.context = context;
        this.resources = resources;
    }

    /**
     * The views reach their activity through their own context, so nothing is kept here.
     */
    @Override
    public void attach(Activity activity) {
    }

    @Override
    public BannerConfig getConfig() {
        return resources.getConfig();
    }

    @Override
    public BannerResources getResources() {
        return resources;
    }

    @Override
    public void hide() {
        tellController(false);
    }

    @Override
    public boolean isLoaded() {
        // Says nothing about whether a banner or native ad has loaded; e.g. setEnabled(true) then
        // pause() gives false until resume() or reset().
        return enabled && !paused;
    }

    @Override
    public void loadAd(BaseAdView adView, LoadCallback callback) {
        // Neither flag is checked, so a banner loads even while disabled or paused; its outcome
        // goes to callback unchanged.
        adView.loadAd(resources.getText(0), new AdLoadCallback<BaseAdView>() {
            @Override
            public void onAdLoaded(BaseAdView ad) {
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    @Override
    public void onFailure(int code, AdFailureCallback adFailureCallback) {
        adFailureCallback.onFailure(code);
    }

    @Override
    public void pause() {
        paused = true;
    }

    /**
     * Forgets the view handed in by setAdCallback, and serves again if it was paused.
     */
    @Override
    public void reset() {
        nativeAdController = null;
        paused = false;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void setAdCallback(NativeAdController nativeAdController) {
        this.nativeAdController = nativeAdController;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The flag is stored first, then the controller receives the same boolean.
        tellController(enabled);
    }

    /**
     * Loads a native ad for the native unit; its result goes to the listener set last.
     */
    @Override
    public void setListener(AdListener adListener) {
        this.adListener = adListener;
        // Each call starts a separate load, so two calls yield two results.
        NativeAd.load(context, resources.getSubtitle(0), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                BaseAd.this.adListener.onNativeAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                BaseAd.this.adListener.onAdFailedToLoad(error);
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // Only tellController(true) has an effect; enabled and paused stay as they were, so show
        // alone does not make isLoaded true.
        attach(activity);
        tellController(true);
    }

    @Override
    public void showAd(Activity activity, AdShowCallback adShowCallback) {
        show(activity);
        // Called as soon as show returns, whether or not a controller was set.
        adShowCallback.onAdShown();
    }

    @Override
    public void onPause() {
        pause();
    }

    private void tellController(boolean visible) {
        if (nativeAdController != null) {
            nativeAdController.setVideoMuted(visible);
        }
    }
}
