/*
 * Receives the outcome of the native load that BaseAd.setListener starts; subclasses must handle a
 * loaded ad, while failures are dropped unless overridden.
 */
package app.adcallbacks;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Told how a native ad load ended.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public abstract void onNativeAdLoaded(NativeAd nativeAd);
}
