/*
 * Hosts a Google Mobile Ads AdView inside an inflated wrapper and builds a fresh AdView for each
 * load. Construction reads a size style and a tag from XML attributes, with the controller's
 * resources.layoutId as the fallback style, and registers this view as the banner controller's ad
 * callback. The controller then drives the view through setVideoMuted, which shows or collapses
 * the container and starts a load when isRefreshDue allows it. loadAd and its callback share the
 * loading and lastLoadTime fields, and a failed load resets lastLoadTime to 0 so the next show
 * retries at once.
 */
package com.rendanex.ad.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.adcallbacks.LoadCallback
import app.ads.AdIds
import app.ads.AdLayouts
import app.ads.AdStyleIds
import app.ads.AdUnitConfig
import app.ads.BannerAd
import app.ads2.ExpiryChecker
import app.ads2.NativeAdController
import app.providers.AdProvider
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class Banner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), NativeAdController {

    private lateinit var wrapperView: FrameLayout
    private lateinit var adContainer: FrameLayout
    private lateinit var loadingView: TextView
    /**
     * Null until the first loadAd, then replaced on each load.
     */
    private var adView: AdView? = null
    private lateinit var adSize: AdSize
    private var adTag: String? = null
    /**
     * Wall-clock millis of the last successful load; 0 means there was none or the last attempt
     * failed.
     */
    private var lastLoadTime = 0L
    /**
     * Set from loadAd until a callback fires, so setVideoMuted and onFinishInflate do not start
     * overlapping loads.
     */
    private var loading = false
    private var destroyed = false

    /**
     * Scales adSize.height by the display density and truncates, so 50 at density 2.75 gives 137.
     */
    private fun getAdHeight() =
        (adSize.height * context.resources.displayMetrics.density).toInt()

    init {
        adSize = AdSize.BANNER
        if (isInEditMode) {
            // Only in the layout editor, registers a BannerAd with a default AdUnitConfig before
            // the controller is looked up below.
            AdProvider.register(BannerAd(context, AdUnitConfig()))
        }
        val layout = LayoutInflater.from(context).inflate(AdLayouts.bannerLayout, this, true)
        wrapperView = layout.findViewById(AdIds.wrapperView)
        adContainer = layout.findViewById(AdIds.adContainer)
        loadingView = layout.findViewById(AdIds.label)

        val typedArray = context.obtainStyledAttributes(attrs, AdStyleIds.bannerAttrs, 0, 0)
        // When adStyle is absent, the controller's layoutId is used as the style value and goes
        // through the same mapping in resolveAdSize.
        val adStyle = typedArray.getInt(
            AdStyleIds.adStyle,
            AdProvider
                .bannerController()
                .resources.layoutId
        )
        adTag = typedArray.getString(AdStyleIds.adTag)
        // For example, style 2 gives LARGE_BANNER, and any value outside 0..3 gives an adaptive
        // size.
        adSize = resolveAdSize(adStyle)
        typedArray.recycle()

        destroyed = false
        // From here on the controller can call setVideoMuted, setNativeAd and destroy on this
        // view.
        AdProvider.bannerController().setAdCallback(this)
    }

    override fun setVideoMuted(enable: Boolean) {
        // true shows the container and reserves the scaled ad height, while false hides the label
        // and container and drops the reserved height to 0.
        if (enable) {
            adContainer.visibility = VISIBLE
            wrapperView.minimumHeight = this.getAdHeight()
            requestLayout()
            // Loads only when no success is recorded or the last one has expired, and no load is
            // already running.
            if (isRefreshDue() && !loading) {
                loadAd()
            }
        } else {
            setLabelVisible(false)
            adContainer.visibility = GONE
            wrapperView.minimumHeight = 0
            requestLayout()
        }
    }

    /**
     * Only AdView content is shown here, so native ads passed in by the controller are ignored.
     */
    override fun setNativeAd(ad: NativeAd) {}

    override fun destroy() {
        // A later onAdLoaded then leaves the label and lastLoadTime unchanged; the current AdView
        // is destroyed but not removed from the container here.
        destroyed = true
        loading = false
        adView?.destroy()
    }

    private fun resolveAdSize(value: Int): AdSize = when (value) {
        // Styles 0 and 3 both map to SMART_BANNER.
        0 -> AdSize.SMART_BANNER
        1 -> AdSize.BANNER
        2 -> AdSize.LARGE_BANNER
        3 -> AdSize.SMART_BANNER
        else -> {
            // adaptive banner sized to the full screen width in dp
            val screen = Resources.getSystem()
            val screenDensity = resources.displayMetrics.density
            // The width comes from system resources and the density from this view's resources;
            // 1080 px at density 2.75 gives 392 dp.
            val widthDp = (screen.displayMetrics.widthPixels / screenDensity).toInt()
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp)
        }
    }

    fun loadAd() {
        Log.d("Banner", "loadAd")
        // A new AdView is built on every load; the previous one is destroyed and detached first.
        adView?.let { view ->
            view.destroy()
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }
        }
        val newAdView = AdView(context)
        newAdView.setAdSize(adSize)
        adView = newAdView
        adContainer.removeAllViews()
        // The tag travels on the AdView handed to the controller.
        adView!!.tag = adTag
        adContainer.addView(
            adView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        adContainer.visibility = VISIBLE
        // The loading label stays visible until onAdLoaded hides it, and it also stays visible
        // after a failure.
        setLabelVisible(true)
        loading = true
        AdProvider.bannerController().loadAd(adView!!, object : LoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                loading = false
                // With lastLoadTime at 0, isRefreshDue is true, so the next setVideoMuted(true)
                // retries without waiting 60 seconds.
                lastLoadTime = 0L
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                loading = false
                if (destroyed) {
                    return
                }
                lastLoadTime = System.currentTimeMillis()
                setLabelVisible(false)
            }
        })
    }

    /**
     * Returns true straight away for 0; otherwise ExpiryChecker decides with a 60-second limit.
     */
    fun isRefreshDue(): Boolean {
        return lastLoadTime == 0L || ExpiryChecker.instance.isExpiredSeconds(
            lastLoadTime,
            60
        )
    }

    fun setLabelVisible(visible: Boolean) {
        loadingView.visibility = if (visible) VISIBLE else GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Loads only when the controller's isLoaded() is true, and never over a load already
        // running.
        if (AdProvider.bannerController().isLoaded()) {
            // Reserves the ad height before loadAd so the wrapper keeps that space while the
            // request runs.
            wrapperView.minimumHeight = this.getAdHeight()
            if (!loading) {
                loadAd()
            }
        }
    }
}
