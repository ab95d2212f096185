package app.adcallbacks;

import admob.LoadAdError;

/**
 * Told how a banner load ended; both methods do nothing unless overridden.
 */
public abstract class LoadCallback {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
