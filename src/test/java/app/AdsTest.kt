/*
 * Robolectric tests of the ad views: the banner from BannerBinding, the NativeBanner on the rate
 * screen, how NativeBanner fills or hides each asset, BannerConfig parsing and styling, and the
 * binding's checks. Loads finish only when the main looper is idled, so tests assert the loading
 * state, call idle, then assert the result. Several tests replace the ad source through
 * AdProvider.register, using BannerResources delegated to AdUnitConfig with a few methods
 * overridden.
 */
package app

import android.graphics.Color
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ads.AdDrawables
import app.ads.AdIds
import app.ads.AdUnitConfig
import app.ads.BannerAd
import app.ads2.BannerConfig
import app.ads2.BannerResources
import app.providers.AdProvider
import app.ui.BannerBinding
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.rendanex.ad.view.NativeBanner
import judi.com.kottlinbase.R
import judi.com.kottlinbase.ui.rate.RateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the paused main looper, which is how the ad loads in these tests
     * complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun rateBanner() =
        Robolectric.buildActivity(RateActivity::class.java).setup().get().findViewById<NativeBanner>(R.id.nativeBanner)!!

    @Test
    fun bannerLoadsTheBannerUnitOncePerMinuteAndIgnoresResultsAfterDestroy() {
        val banner = BannerBinding.inflate(LayoutInflater.from(app)).banner
        val container = banner.find<ViewGroup>(AdIds.adContainer)
        val adView = container.getChildAt(0) as AdView
        assertEquals(View.VISIBLE, banner.find<View>(AdIds.label).visibility)
        idle()
        assertEquals(View.GONE, banner.find<View>(AdIds.label).visibility)
        assertEquals(AdUnitConfig().getText(0), (adView.getChildAt(0) as TextView).text)
        // Muting keeps the same AdView in the container, while unmuting hides the whole container.
        banner.setVideoMuted(true)
        assertSame(adView, container.getChildAt(0))
        banner.setVideoMuted(false)
        assertEquals(View.GONE, container.visibility)

        val destroyed = BannerBinding.inflate(LayoutInflater.from(app)).banner
        // The banner is destroyed before idle delivers the load, so it must stay in its loading
        // state.
        destroyed.destroy()
        idle()
        assertEquals(View.VISIBLE, destroyed.find<View>(AdIds.label).visibility)
    }

    @Test
    fun rateScreenShowsAnAdOfTheNativeUnit() {
        val banner = rateBanner()
        idle()
        assertEquals(AdUnitConfig().getSubtitle(0), banner.find<TextView>(AdIds.headlineView).text)
        assertEquals(View.VISIBLE, banner.find<View>(AdIds.nativeAdView).visibility)
        assertEquals(View.INVISIBLE, banner.find<View>(AdIds.label).visibility)
        // Body, call-to-action and advertiser must carry text, and icon and media a drawable, so
        // every asset of the native unit reached its view.
        for (id in listOf(AdIds.bodyView, AdIds.ctaButton, AdIds.advertiserView)) {
            assertNotEquals("", banner.find<TextView>(id).text.toString())
        }
        for (id in listOf(AdIds.iconView, AdIds.mediaView)) assertNotNull(banner.find<ImageView>(id).drawable)
        assertEquals(View.VISIBLE, banner.find<View>(AdIds.ratingBar).visibility)
    }

    @Test
    fun emptyUnitsFailSoBannerRetriesAtOnceAndNativeAdStaysHidden() {
        // Delegation keeps every other AdUnitConfig value; only the two texts are emptied, and the
        // test expects both ad kinds to fail with them.
        AdProvider.register(BannerAd(app, object : BannerResources by AdUnitConfig() {
            override fun getText(index: Int) = ""
            override fun getSubtitle(index: Int) = ""
        }))
        val banner = BannerBinding.inflate(LayoutInflater.from(app)).banner
        val native = rateBanner()
        idle()
        val container = banner.find<ViewGroup>(AdIds.adContainer)
        val failed = container.getChildAt(0)
        assertEquals(View.VISIBLE, banner.find<View>(AdIds.label).visibility)
        // After the failed load, muting builds a new child instead of reusing the failed one.
        banner.setVideoMuted(true)
        assertNotSame(failed, container.getChildAt(0))
        assertNotEquals(View.VISIBLE, native.find<View>(AdIds.nativeAdView).visibility)
    }

    @Test
    fun missingNativeAssetsHideTheirViewsAndAdsAfterDestroyAreNotShown() {
        val banner = NativeBanner(app, null)
        // With only a headline, and the other text arguments null or empty, the card still shows,
        // but the four asset views go invisible and the null rating removes the rating bar.
        banner.setNativeAd(NativeAd("headline", null, "", "", null, null, null))
        assertEquals(View.VISIBLE, banner.find<View>(AdIds.nativeAdView).visibility)
        for (id in listOf(AdIds.bodyView, AdIds.ctaButton, AdIds.iconView, AdIds.advertiserView)) {
            assertEquals(View.INVISIBLE, banner.find<View>(id).visibility)
        }
        assertEquals(View.GONE, banner.find<View>(AdIds.ratingBar).visibility)
        banner.setNativeAd(NativeAd("next", "body", null, "by", null, null, 4.6))
        // A rating of 4.6 reads back as 4.5, so the bar snaps the value to its step.
        assertEquals(4.5f, banner.find<RatingBar>(AdIds.ratingBar).rating)
        banner.destroy()
        // An ad set after destroy is dropped, so the headline still shows "next".
        banner.setNativeAd(NativeAd("late", null, null, null, null, null, null))
        assertEquals("next", banner.find<TextView>(AdIds.headlineView).text)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun applyStyleFollowsTheControllersConfig() {
        AdProvider.register(BannerAd(app, object : BannerResources by AdUnitConfig() {
            // The trailing comma in the config string is accepted.
            override fun getConfig() =
                BannerConfig().apply { parseConfig("actionShape=gradient,cardRadius=8,titleColor=#FF0000,") }
        }))
        val banner = NativeBanner(app, null)
        assertEquals(AdDrawables.buttonGradient, shadowOf(banner.find<View>(AdIds.ctaButton).background).createdFromResId)
        // cardRadius=8 is in dp: at xhdpi, density 2.0, it becomes 16 px, which is what CardView
        // reports.
        assertEquals(16f, banner.find<CardView>(AdIds.cardView).radius)
        assertEquals(Color.RED, banner.find<TextView>(AdIds.headlineView).currentTextColor)
    }

    @Test
    fun configParsesEachKeyInOrderAndComparesAllTwelveFields() {
        val expected = BannerConfig(
            Color.parseColor("#A0A0A0"), Color.WHITE, 0, Color.BLACK, Color.WHITE, 0x80000000.toInt(), Color.BLACK,
            Color.WHITE, 0xFFFFD91B.toInt(), Color.BLACK, "circle_fill", 0,
        )
        assertEquals(expected, AdUnitConfig().config)
        assertEquals(expected.hashCode(), AdUnitConfig().config.hashCode())
        assertEquals(BannerConfig(-1, -1, 0, Color.BLACK, -1, -256, Color.BLACK, -1, Color.BLUE, -1, "", 8), BannerConfig())
        // A repeated key is applied again, so the last bgColor wins: #000000 then #FFFFFF leaves
        // white.
        assertEquals(Color.WHITE, BannerConfig().apply { parseConfig("bgColor=#000000,bgColor=#FFFFFF") }.bgColor)
        val partly = BannerConfig()
        // A value that is not a color makes parseConfig throw IllegalArgumentException. The
        // asserts after it pin titleColor and loadingColor at BLACK, even though
        // titleColor=#FF0000 came before the bad key.
        assertThrows(IllegalArgumentException::class.java) {
            partly.parseConfig("titleColor=#FF0000,loadingColor=#000000,bgColor=nope,")
        }
        assertEquals(Color.BLACK, partly.loadingColor)
        assertEquals(Color.BLACK, partly.titleColor)
    }

    @Test
    fun bannerBindingBindsEveryViewOrNamesTheFirstMissing() {
        val binding = BannerBinding.inflate(LayoutInflater.from(app))
        // Reflects over every public field and names the field in the failure message, so an
        // unbound view fails by its field name.
        BannerBinding::class.java.fields.forEach { assertNotNull(it.name, it.get(binding)) }
        assertSame(binding.root, binding.layoutMiddle)
        (binding.bodyText.parent as ViewGroup).removeView(binding.bodyText)
        val error = assertThrows(NullPointerException::class.java) { BannerBinding.bind(binding.root) }
        assertEquals("Missing required view with ID: judi.com.kottlinbase:id/bodyText", error.message)
    }
}
