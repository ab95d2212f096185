/*
 * Receives a failure code, which BaseAd.onFailure forwards unchanged and at once.
 */
package app.adcallbacks;

public interface AdFailureCallback {

    void onFailure(int code);
}
