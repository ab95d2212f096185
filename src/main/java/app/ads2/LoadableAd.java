package app.ads2;

import com.google.android.gms.ads.BaseAdView;

import app.adcallbacks.LoadCallback;

/**
 * <p>
 * واجهة خاصة بالإعلانات التي تحتاج إلى تحميل طلب (loadAd).
 */
public interface LoadableAd extends AdLifecycle {

    /**
     * Adds request loading on top of the AdLifecycle state and reset.
     */
    void loadAd(final BaseAdView adView, final LoadCallback callback);
}
