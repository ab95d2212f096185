// Stand-in for the AdMob SDK (not served here): why a request got no ad.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's getCode and getMessage.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
