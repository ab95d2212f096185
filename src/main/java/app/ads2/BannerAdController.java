/*
 * Contract for a banner ad that is attached to an Activity, loaded into a BaseAdView with a
 * LoadCallback, and shown with or without an AdShowCallback; it also exposes its BannerConfig and
 * BannerResources, pause and resume, failure codes sent to an AdFailureCallback, and links to a
 * NativeAdController and AdListener.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.BaseAdView;

import app.adcallbacks.AdFailureCallback;
import app.adcallbacks.AdListener;
import app.adcallbacks.AdShowCallback;
import app.adcallbacks.LoadCallback;

/**
 * العقد العام للبانر سواء بإعلان جاهز أو مخصص.
 */
public interface BannerAdController {

    void attach(Activity activity);

    BannerConfig getConfig();

    BannerResources getResources();

    void hide();

    boolean isLoaded();

    void loadAd(BaseAdView adView, LoadCallback callback);

    void onFailure(int code, AdFailureCallback adFailureCallback);

    void pause();

    void reset();

    void resume();

    void setAdCallback(NativeAdController nativeAdController);

    void setEnabled(boolean enabled);

    void setListener(AdListener adListener);

    void show(Activity activity);

    void showAd(Activity activity, AdShowCallback adShowCallback);

    void onPause();
}
