/*
 * Shows an item supplied by OtherFactory as an image that opens a store page when tapped. At
 * construction, the mode attribute chooses the layout, the aspect ratio and whether a click
 * handler is set. onFinishInflate then asks OtherFactory for an item and binds it, or makes the
 * view INVISIBLE when none comes back. bindItem records the item's package for openStore and loads
 * its banner or icon from Firebase Storage through Glide. onMeasure keeps the width-to-height
 * ratio, and onLayout installs a rounded outline when a corner radius is set.
 */
package com.rendanex.ad.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ads.AdDrawables
import app.ads.AdIds
import app.ads.AdLayouts
import app.ads.AdStyleIds
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage
import com.rendanex.ad.other.OtherFactory
import com.rendanex.ad.other.OtherItem
import kotlin.math.roundToInt

class OtherView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var cornerRadius = 0
    private var mode = 0
    /**
     * Width divided by height; 0 turns off ratio measuring.
     */
    var ratio = 1f
    var extraTag: String? = null
        private set
    /**
     * When null, openStore opens a store search instead of a details page.
     */
    private var targetPackage: String? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize: Int
        var heightSize: Int
        // a ratio of 0 keeps the normal measuring
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            widthSize = MeasureSpec.getSize(widthMeasureSpec)
            heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // An unbounded height (a vertically scrolling parent) is taken from the width.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || widthSize / ratio < heightSize) {
                heightSize = (widthSize / ratio).roundToInt()
            } else {
                widthSize = (heightSize * ratio).roundToInt()
            }
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY),
            )
        }
    }

    /**
     * The four bounds are used only in the log line; the outline uses the view's current width,
     * height and cornerRadius.
     */
    class OutlineProvider(
        private val left: Int,
        private val top: Int,
        private val right: Int,
        private val bottom: Int,
        private val otherView: OtherView,
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            Log.d("OtherView", "getOutline: " + left + "./" + top + "/" + right + "/" + bottom)
            outline?.setRoundRect(
                0,
                0,
                otherView.width,
                otherView.height,
                otherView.cornerRadius.toFloat(),
            )
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // With a corner radius of 0 no outline is set and the view is not clipped.
        if (cornerRadius > 0) {
            setClipToOutline(true)
            outlineProvider = OutlineProvider(left, top, right, bottom, this)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AdStyleIds.otherViewAttrs, 0, 0)
        cornerRadius = typedArray.getDimensionPixelSize(AdStyleIds.otherCornerRadius, 0)
        mode = typedArray.getInt(AdStyleIds.otherMode, 0)
        extraTag = typedArray.getString(AdStyleIds.otherExtraTag)
        typedArray.recycle()
        // Mode 1 uses ratio 2.048, the banner layout and a click handler. Mode 2 uses ratio 0 and
        // the small layout with no click handler. Any other value uses a square ratio and the icon
        // layout.
        when (mode) {
            1 -> {
                this.ratio = 2.048f
                LayoutInflater.from(context).inflate(AdLayouts.bannerOtherLayout, this, true)
                this.setOnClickListener { view -> onBannerClick(view) }
            }

            2 -> {
                this.ratio = 0f
                LayoutInflater.from(context).inflate(AdLayouts.smallOtherLayout, this, true)
            }

            else -> {
                this.ratio = 1f
                LayoutInflater.from(context).inflate(AdLayouts.otherLayout, this, true)
                this.setOnClickListener { view -> onDefaultClick(view) }
            }
        }
    }

    /**
     * Tries the store app's market URI first and falls back to the https page only on
     * ActivityNotFoundException; an exception from the fallback call reaches the caller.
     * FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
     */
    private fun openStore(targetPackage: String?) {
        if (targetPackage == null) {
            try {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://search?q=pub:Example+Developer"),
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/search?q=pub:Example+Developer"),
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            return
        }

        try {
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=$targetPackage"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=$targetPackage"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }

    }

    /**
     * Mode 2 binds nothing and leaves targetPackage unchanged. In the other modes, if the image
     * view is missing, the method returns after the package is recorded.
     */
    fun bindItem(otherItem: OtherItem) {
        Log.d("OtherView", "fill: ")
        this.visibility = VISIBLE
        when (mode) {
            1 -> {
                targetPackage = otherItem.pkg
                val imageView = findViewById<AppCompatImageView>(AdIds.otherImage)
                if (imageView == null) {
                    return
                }
                // The item's banner value is used as a Firebase Storage path, and the placeholder
                // shows until Glide finishes loading.
                Glide.with(context)
                    .load(FirebaseStorage.getInstance().getReference(otherItem.banner))
                    .placeholder(AdDrawables.bannerPlaceholder)
                    .into(imageView)
            }

            2 -> {}
            else -> {
                targetPackage = otherItem.pkg
                val imageView2 = findViewById<AppCompatImageView>(AdIds.otherImage)
                if (imageView2 == null) {
                    return
                }
                Glide.with(context)
                    .load(FirebaseStorage.getInstance().getReference(otherItem.icon))
                    .placeholder(AdDrawables.iconPlaceholder)
                    .into(imageView2)

            }
        }
    }

    private fun onDefaultClick(view: View) {
        // Opens the store only while the view is VISIBLE.
        if (visibility == VISIBLE) {
            openStore(targetPackage)
        }
    }

    private fun onBannerClick(view: View) {
        if (visibility == VISIBLE) {
            openStore(targetPackage)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only a view that was inflated as VISIBLE asks for an item, and it hides itself when
        // suggestOther returns null.
        if (visibility == VISIBLE) {
            OtherFactory.instance().suggestOther()?.let { bindItem(it) } ?: run {
                this.visibility = INVISIBLE
            }
        }
    }
}
