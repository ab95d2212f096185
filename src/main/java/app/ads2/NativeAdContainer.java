package app.ads2;

import app.adcallbacks.AdListener;

/**
 * <p>
 * الواجهة التي تمثل "حاوية" الإعلان.
 */
public interface NativeAdContainer extends AdLifecycle {

    void setListener(final AdListener adListener);

    /**
     * Takes the same NativeAdController type that BannerAdController.setAdCallback accepts.
     */
    void setCallback(final NativeAdController nativeAdController);
}
