// Stand-in for the AdMob SDK (not served here): how a request for an ad ends.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import java.util.function.Function;

/**
 * An interface here; in the AdMob SDK, AdLoadCallback is an abstract class.
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    void onAdFailedToLoad(LoadAdError error);

    /**
     * Answers later on the main looper, as a network would: the ad that make builds from the unit
     * id, or an error when there is no unit id to serve.
     */
    static <T> void serve(Context context, String adUnitId, Function<String, T> make, AdLoadCallback<T> callback) {
        new Handler(context.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "no ad unit id"));
            } else {
                callback.onAdLoaded(make.apply(adUnitId));
            }
        });
    }
}
