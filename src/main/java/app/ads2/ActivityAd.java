package app.ads2;

import android.app.Activity;

import app.adcallbacks.AdShowCallback;

/**
 * <p>
 * واجهة تُضاف فقط عندما يتطلب الإعلان شاشة (Activity).
 */
public interface ActivityAd extends AdLifecycle {

    /**
     * Needs an Activity at show time, unlike SimpleAd, which declares no methods.
     */
    void show(final Activity activity, final AdShowCallback callback);
}
