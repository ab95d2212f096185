/*
 * Contract for holding a native ad, muting its video, and destroying it.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdController {
    void destroy();

    void setNativeAd(NativeAd nativeAd);

    void setVideoMuted(boolean muted);
}
