/*
 * Renders a Google Mobile Ads NativeAd into a NativeAdView taken from a configurable layout, and
 * styles the view from the banner controller's config. Construction reads XML attributes for the
 * layout, auto-load, style-on-init, center-crop and the declared height. It then inflates the
 * layout, looks up the child views by id, hides the ad view and registers itself as the
 * controller's ad callback. An ad arrives either through the listener that loadAd installs on the
 * controller or through setNativeAd, and both paths end in populateAdView. setVideoMuted switches
 * the view's height between adHeight and zero and loads first when isRefreshDue allows it, and the
 * loading, lastLoadTime and destroyed fields are shared by all these paths.
 */
package com.rendanex.ad.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.adcallbacks.AdListener
import app.ads.AdDrawables
import app.ads.AdIds
import app.ads.AdLayouts
import app.ads.AdResources
import app.ads.AdStyleIds
import app.ads.AdUnitConfig
import app.ads.BannerAd
import app.ads2.ExpiryChecker
import app.ads2.NativeAdController
import app.providers.AdProvider
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Open so that subclasses can override loadAd, isRefreshDue and tintView.
 */
open class NativeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs), NativeAdController {

    /**
     * The nullable views below are optional in the inflated layout, and every use of them goes
     * through a safe call or let.
     */
    private var tintView: View? = null
    private var cardView: CardView? = null
    private var tagView: TextView? = null
    private lateinit var adView: NativeAdView
    private lateinit var adLabel: AppCompatTextView
    private var mediaView: MediaView? = null
    private lateinit var headlineView: TextView
    private var bodyView: TextView? = null
    private var ctaButton: Button? = null
    private var iconView: ImageView? = null
    private var ratingBar: RatingBar? = null
    private var advertiserView: TextView? = null
    private var destroyed = false
    /**
     * Wall-clock millis of the last successful load; 0 after a failure or before any load.
     */
    private var lastLoadTime = 0L
    private var loading = false
    /**
     * When false, onFinishInflate does not start a load, but setVideoMuted(true) still can.
     */
    private var autoLoad = true
    private var applyStyleOnInit = true
    private var centerCropMedia = false
    /**
     * The height that setVideoMuted(true) restores: MATCH_PARENT, WRAP_CONTENT or a pixel size
     * taken from layout_height.
     */
    private var adHeight = 0

    init {
        if (isInEditMode) {
            AdProvider.register(BannerAd(context, AdUnitConfig()))
        }
        val ta = context.obtainStyledAttributes(attrs, AdStyleIds.nativeBannerAttrs)
        centerCropMedia = ta.getBoolean(AdStyleIds.nativeCenterCrop, false)
        // Falls back to the default native layout when no nativeLayout attribute is given.
        val layout = ta.getResourceId(AdStyleIds.nativeLayout, AdLayouts.defaultNativeLayout)
        autoLoad = ta.getBoolean(AdStyleIds.nativeAutoLoad, true)
        applyStyleOnInit = ta.getBoolean(AdStyleIds.nativeApplyStyle, true)

        // the raw attribute keeps match_parent / wrap_content as -1 / -2
        val heightText = attrs?.getAttributeValue(
            "http://schemas.android.com/apk/res/android",
            "layout_height",
        )
        // A null heightText, from null attrs or a missing attribute, fails both equals checks and
        // reaches the dimension branch, which then returns its WRAP_CONTENT default.
        if (heightText.equals("-1")) {
            adHeight = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (heightText.equals("-2")) {
            adHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            val heightArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_height))
            // For example, layout_height 100dp at density 3 gives 300 pixels.
            adHeight =
                heightArray.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            heightArray.recycle()
        }

        // Recycled only after the height has been read, because both reads use attrs.
        ta.recycle()

        val rootView = LayoutInflater.from(context).inflate(layout, this, true)
        tintView = rootView.findViewById(AdIds.tintView)
        cardView = rootView.findViewById(AdIds.cardView)
        tagView = rootView.findViewById(AdIds.tagView)
        adView = rootView.findViewById(AdIds.nativeAdView)
        adLabel = rootView.findViewById(AdIds.label)
        mediaView = rootView.findViewById(AdIds.mediaView)
        headlineView = rootView.findViewById(AdIds.headlineView)
        bodyView = rootView.findViewById(AdIds.bodyView)
        ctaButton = rootView.findViewById(AdIds.ctaButton)
        iconView = rootView.findViewById(AdIds.iconView)
        ratingBar = rootView.findViewById(AdIds.ratingBar)
        advertiserView = rootView.findViewById(AdIds.advertiserView)

        // Stays hidden until populateAdView shows it, so an empty NativeAdView never takes up
        // space.
        adView.visibility = View.GONE
        destroyed = false
        // applyStyle reads the controller's config, so the controller must be obtainable at
        // construction time.
        if (applyStyleOnInit) {
            applyStyle()
        }
        AdProvider.bannerController().setAdCallback(this)
    }

    /**
     * Registers each child view for its NativeAdView role and fills it from the ad, hiding any
     * asset the ad lacks. setNativeAd comes last, after all asset views are registered, so the SDK
     * sees the complete binding. Callers pass this.adView, so the adView parameter and the field
     * are the same object.
     */
    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        Log.d("NativeBanner", "populateUnifiedNativeAdView")
        this.adView.visibility = VISIBLE
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        adLabel.visibility = INVISIBLE
        this.adView.let {
            it.headlineView = headlineView
            it.bodyView = bodyView
            it.starRatingView = ratingBar
            it.mediaView = mediaView
            it.iconView = iconView
            it.advertiserView = advertiserView
            it.callToActionView = ctaButton
        }
        mediaView?.setImageScaleType(
            if (centerCropMedia) ImageView.ScaleType.CENTER_CROP
            else ImageView.ScaleType.FIT_CENTER,
        )

        headlineView.text = nativeAd.headline
        nativeAd.mediaContent?.let {
            mediaView?.setMediaContent(it)
        }
        val body = nativeAd.body
        if (body == null) {
            // INVISIBLE keeps the body's space in the layout, so the rest of the layout does not
            // shift.
            bodyView?.visibility = INVISIBLE
        } else {
            bodyView?.text = body
            bodyView?.visibility = VISIBLE
        }
        val cta = nativeAd.callToAction
        // A null callToAction leaves the button as the previous ad left it, while an empty one
        // hides the button.
        if (cta != null) {
            if (cta.isEmpty()) {
                ctaButton?.visibility = INVISIBLE
            } else {
                ctaButton?.text = nativeAd.callToAction
                ctaButton?.visibility = VISIBLE
            }
        }


        val icon = nativeAd.icon
        iconView?.let { view ->
            if (icon == null) {
                view.visibility = INVISIBLE
            } else {
                view.setImageDrawable(icon.drawable)
                view.visibility = VISIBLE
            }
        }
        val rating = nativeAd.starRating
        // Disabled so the rating can only be displayed and not changed by touch; a missing rating
        // uses GONE, unlike the INVISIBLE used for the other assets.
        ratingBar?.setEnabled(false)
        if (rating == null) {
            ratingBar?.visibility = View.GONE
        } else {
            ratingBar?.rating = rating.toFloat()
            ratingBar?.visibility = VISIBLE
        }

        // A null or empty advertiser reaches the elvis branch and hides the view; otherwise let
        // returns Unit, which is non-null, so the elvis branch is skipped.
        nativeAd.advertiser?.takeIf { it.isNotEmpty() }?.let {
            advertiserView?.text = it
            advertiserView?.visibility = VISIBLE
        } ?: advertiserView?.let {
            it.visibility = INVISIBLE
        }


        adView.setNativeAd(nativeAd)
    }

    /**
     * true may start a load and then restores adHeight, while false keeps the view in the
     * hierarchy but sets its height to 0.
     */
    override fun setVideoMuted(enable: Boolean) {
        Log.d("NativeBanner", "enable $enable")
        if (enable) {
            if (isRefreshDue && !loading) {
                loadAd()
            }
            val params = getLayoutParams()
            params.height = adHeight
            setLayoutParams(params)
        } else {
            val params = getLayoutParams()
            params.height = 0
            setLayoutParams(params)
        }
        requestLayout()
    }

    override fun setNativeAd(ad: NativeAd) {
        // A push from the controller after destroy is dropped, and the ad is not rendered.
        if (destroyed) {
            return
        }
        populateAdView(ad, adView)
    }

    override fun destroy() {
        destroyed = true
        loading = false
        adView.destroy()
    }

    /**
     * Does not request an ad itself: it shows the loading label, hides the ad view and installs a
     * listener on the controller whose callbacks end the load.
     */
    open fun loadAd() {
        if (destroyed) {
            Log.d("NativeBanner", "loadAd ignore destroyed")
            return
        }
        Log.d("NativeBanner", "loadAd")
        adLabel.visibility = View.VISIBLE
        adView.visibility = View.INVISIBLE
        loading = true
        AdProvider.bannerController().setListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                loading = false
                Log.d("NativeBanner", "onAdFailedToLoad $error")
                // Resetting to 0 makes isRefreshDue true again; the label stays shown and the ad
                // view stays INVISIBLE.
                lastLoadTime = 0L
            }

            override fun onNativeAdLoaded(ad: NativeAd) {
                loading = false
                // After destroy the ad is destroyed and not shown.
                if (destroyed) {
                    ad.destroy()
                    return
                }
                lastLoadTime = System.currentTimeMillis()
                populateAdView(ad, adView)
            }
        })
    }

    open val isRefreshDue: Boolean
        get() = lastLoadTime <= 0L || ExpiryChecker.instance
            .isExpiredSeconds(lastLoadTime, 60)

    open fun tintView(view: View, color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        // The tint is applied on top of whatever background is set, such as the shape resource
        // applyStyle chooses for the button.
        view.backgroundTintList = colorStateList
    }

    fun applyStyle() {
        val strings = AdProvider.bannerController().getConfig()
        ctaButton?.let {
            // Unknown shape strings use the default drawable; for example, "gradient_round"
            // selects buttonGradientRound.
            when (strings.actionShape) {
                "circle" -> it.setBackgroundResource(AdDrawables.buttonCircle)
                "circle_fill" -> it.setBackgroundResource(AdDrawables.buttonCircleFill)
                "gradient" -> it.setBackgroundResource(AdDrawables.buttonGradient)
                "gradient_round" -> it.setBackgroundResource(AdDrawables.buttonGradientRound)
                else -> it.setBackgroundResource(AdDrawables.buttonDefault)
            }
            it.setTextColor(strings.actionColor)
            tintView(it, strings.actionBgColor)
        }
        adLabel.setTextColor(strings.loadingColor)
        cardView?.let { view ->
            view.elevation = 0F
            // getDimension returns pixels, so cardRadius is scaled by it: cardRadius 8 with a 2.75
            // px dimension gives a 22 px radius.
            val density = view.context.resources.getDimension(AdResources.bannerLayoutRes)
            view.radius = strings.cardRadius * density
            view.setClipToPadding(false)
            view.setUseCompatPadding(false)
            // The card background is replaced by a GradientDrawable with the same corner radius,
            // so the fill follows the rounded shape.
            view.background = GradientDrawable().also {
                it.cornerRadius = strings.cardRadius * density
                it.setColor(strings.bgColor)
                // A stroke is added only for a non-zero bgStrokeColor, and its width is twice the
                // dimension truncated, so 2.75 gives 5 px.
                if (strings.bgStrokeColor != 0) it.setStroke(
                    (2 * density).toInt(),
                    strings.bgStrokeColor,
                )
            }
        }
        headlineView.setTextColor(strings.titleColor)
        tagView?.let {
            it.setTextColor(strings.badgeColor)
            tintView(it, strings.badgeBgColor)
        }
        bodyView?.setTextColor(strings.contentColor)
        // The tintView property holds the optional view, and the call passes it to the tintView
        // method.
        tintView?.let { tintView(it, strings.contentBgColor) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        Log.d("NativeBanner", "onFinishInflate")
        // Starts a load only when the controller reports isLoaded, autoLoad is set and no load is
        // already running.
        if (AdProvider.bannerController().isLoaded()) {
            if (autoLoad && !loading) {
                loadAd()
            }
        }
    }
}
