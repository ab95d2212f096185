package app.ads2;

import app.adcallbacks.LoadCallback;

/**
 * <p>
 * واجهة خاصة بالإعلانات التي تحتاج إلى تحميل طلب (loadAd).
 */
public interface LoadableAd extends AdLifecycle {

    /**
     * Adds request loading on top of the AdLifecycle state and reset.
     */
    void loadAd(final H1.i_2 adRequest, final LoadCallback callback);
}
