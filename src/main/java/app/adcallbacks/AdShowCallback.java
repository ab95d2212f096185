/*
 * Called by BaseAd.showAd right after show, with no result passed.
 */
package app.adcallbacks;

public interface AdShowCallback {

    void onAdShown();
}
