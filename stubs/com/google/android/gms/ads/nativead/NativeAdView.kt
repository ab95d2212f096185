// Stand-in for the AdMob SDK (not served here): a native ad's root view, holding its asset views and the ad.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var starRatingView: View? = null
    var mediaView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null
    var callToActionView: View? = null
    private var ad: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        // Only stored here; the SDK also wires the asset views for clicks.
        ad = nativeAd
    }

    /** Destroys the view and the ad it holds. */
    fun destroy() {
        ad?.destroy()
        ad = null
    }
}
