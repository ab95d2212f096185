/*
 * Target of BaseAd.loadAd, which forwards each banner view's success or LoadAdError here
 * unchanged.
 */
package app.adcallbacks;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told how a banner load ended; both methods do nothing unless overridden.
 */
public abstract class LoadCallback {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
