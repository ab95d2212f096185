/*
 * Robolectric tests of start-up, of going to background and back, of fetching the promoted-app
 * list and of the view that shows it. The companion object points two system properties at temp
 * folders. The tests expect Remote Config to read each key from a file of that name under server,
 * and Storage to serve objects from files under bucket. Both folders last for the whole class, so
 * each test writes or deletes judi_other_name itself rather than rely on an earlier test.
 */
package judi.com.kottlinbase

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.ads.AdIds
import app.ads.BannerAd
import app.providers.AdProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orm.SugarContext
import com.rendanex.ad.other.OtherFactory
import com.rendanex.ad.view.OtherView
import controller.AppController
import judi.com.kottlinbase.ui.creater.EmojiPickerActivity
import judi.com.kottlinbase.ui.rate.RateActivity
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        val bucket: File = Files.createTempDirectory("bucket").toFile()
        val server: File = Files.createTempDirectory("server").toFile()

        @JvmStatic @BeforeClass fun folders() {
            // writeText makes no folders, so other must exist before the tests write objects into
            // it.
            File(bucket, "other").mkdirs()
            System.setProperty("firebase.storage.dir", bucket.path)
            System.setProperty("firebase.remoteconfig.dir", server.path)
        }

        @JvmStatic @AfterClass fun clear() {
            System.clearProperty("firebase.storage.dir")
            System.clearProperty("firebase.remoteconfig.dir")
        }
    }

    /**
     * com.b names no images; the fetched cache must equal this exact text.
     */
    private val items = """[{"pkg":"com.a","icon":"a.png","banner":"a.png"},{"pkg":"com.b"}]"""
    private val app get() = RuntimeEnvironment.getApplication()
    private val cache get() = File(app.dataDir, "others/other.json")
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startRunsServicesAndRemoteConfigRefreshesTheController() {
        // The newline is written on purpose: getString is expected to return promo without it.
        File(server, "judi_other_name").writeText("promo\n")
        File(bucket, "other/promo.json").writeText(items)
        idle()
        assertEquals("promo", FirebaseRemoteConfig.getInstance().getString("judi_other_name"))
        // The object comes from the configured name, other/promo.json, yet lands in the fixed
        // cache file.
        assertEquals(items, cache.readText())
        assertTrue(AdProvider.bannerController() is BannerAd)
        assertNotNull(SugarContext.getSugarContext())
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView.isShown)
    }

    @Test
    fun backgroundHidesTheScreensBannerForegroundBringsItBackAndTerminateReleases() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // ProcessLifecycleOwner reports background 700 ms after the last activity stops, so idling
        // one second lets that report arrive.
        fun background(after: Duration) = shadowOf(Looper.getMainLooper()).idleFor(after)
        val picker = Robolectric.buildActivity(EmojiPickerActivity::class.java).setup()
        idle()
        val container = picker.get().findViewById<ViewGroup>(AdIds.adContainer)
        val adView = container.getChildAt(0)
        picker.pause().stop()
        background(Duration.ofSeconds(1))
        // Background hides the container without emptying it, and a quick return shows the same ad
        // view.
        assertEquals(View.GONE, container.visibility)
        picker.restart().resume()
        assertEquals(View.VISIBLE, container.visibility)
        assertSame(adView, container.getChildAt(0))
        picker.pause().stop()
        background(Duration.ofSeconds(1))
        // the app's clock is the real one: the last load is moved back past the 60-second window
        val banner = picker.get().findViewById<View>(R.id.banner)
        banner.javaClass.getDeclaredField("lastLoadTime").run { isAccessible = true; setLong(banner, System.currentTimeMillis() - 61_000) }
        picker.restart().resume()
        // When the last load is 61 s back, a return loads a new ad view, and the old one is
        // expected to be destroyed and left with 0 children.
        assertNotSame(adView, container.getChildAt(0))
        assertEquals(0, (adView as ViewGroup).childCount)

        picker.pause().stop()
        val rate = Robolectric.buildActivity(RateActivity::class.java).setup()
        val native = rate.get().findViewById<View>(R.id.nativeBanner)
        rate.pause().stop()
        background(Duration.ofSeconds(1))
        // In background the native banner is collapsed to height 0 rather than hidden, and it
        // regains WRAP_CONTENT on return.
        assertEquals(0, native.layoutParams.height)
        rate.restart().resume()
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, native.layoutParams.height)
        // onTerminate must release every singleton, after which OtherFactory.instance() throws
        // NullPointerException.
        app.onTerminate()
        assertNull(AppController.getInstance())
        assertNull(AdProvider.bannerController())
        assertThrows(NullPointerException::class.java) { OtherFactory.instance() }
    }

    @Test
    fun fetchOtherDataUsesDefaultNameKeepsFreshCacheAndFailsOnMissingObject() {
        // Without judi_other_name the default name other applies, so other/other.json is fetched.
        File(server, "judi_other_name").delete()
        File(bucket, "other/other.json").writeText(items)
        idle()
        assertEquals(items, cache.readText())
        File(bucket, "other/other.json").delete()
        val results = mutableListOf<Boolean>()
        val provider = OtherFactory.instance()
        // The cache is fresh, so this fetch succeeds without the deleted object and reports true.
        provider.fetchOtherData { results += it }
        // Aging the cache by 6 × 3,600,000 ms (six hours) makes the next fetch need the deleted
        // object, so it reports false.
        cache.setLastModified(System.currentTimeMillis() - 6 * 3600_000L)
        provider.fetchOtherData { results += it }
        idle()
        assertEquals(listOf(true, false), results)
        provider.prepareListSyc()
        assertEquals(listOf("com.a", "com.b"), provider.all()!!.map { it.pkg })
        // com.a gets the other item, com.b, while the prefix com. matches no package and gets
        // null.
        assertEquals("com.b", provider.suggestOther("com.a")!!.pkg)
        assertNull(provider.suggestOther("com."))
    }

    @Test
    fun otherViewBindsTapsAndHidesByMode() {
        File(server, "judi_other_name").writeText("none")
        idle()
        // A 4×2 solid red PNG lets the first pixel tell the loaded a.png from the placeholder.
        File(bucket, "a.png").outputStream().use {
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // OtherView is built in code, not inflated, so its protected onFinishInflate is called by
        // reflection.
        val finishInflate = View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }
        fun inflate(vararg attrs: Pair<Int, String>) = OtherView(activity, Robolectric.buildAttributeSet()
            .apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()).also { finishInflate.invoke(it) }

        assertEquals(View.INVISIBLE, inflate(R.attr.otherMode to "1").visibility)
        cache.apply { parentFile!!.mkdirs() }.writeText(items)

        // Tagged com.b, the view is expected to promote the other item, com.a.
        val banner = inflate(R.attr.otherCornerRadius to "8dp", R.attr.otherExtraTag to "com.b", R.attr.otherMode to "1")
        activity.setContentView(banner)
        OtherFactory.instance().show(banner)
        val image = banner.findViewById<ImageView>(R.id.otherImage)!!
        assertEquals(Color.rgb(0x4D, 0xB6, 0xAC), (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        // Polls up to 100 times, 20 ms apart (about two seconds), for the decoded image.
        repeat(100) { if ((image.drawable as BitmapDrawable).bitmap.getPixel(0, 0) != Color.RED) { Thread.sleep(20); idle() } }
        assertEquals(Color.RED, (image.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        assertTrue(banner.clipToOutline)
        banner.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // At an exact width of 1024 px, a mode 1 view is expected to measure 500 px tall.
        assertEquals(1024 to 500, banner.measuredWidth to banner.measuredHeight)
        banner.performClick()
        // Activity checks are off, so Robolectric records the market intent even though nothing
        // handles it.
        assertEquals("market://details?id=com.a", shadowOf(activity).nextStartedActivity.dataString)

        val small = inflate(R.attr.otherMode to "2")
        assertEquals(View.VISIBLE, small.visibility)
        assertEquals(0, small.childCount)
        assertFalse(small.performClick())

        // Only MainActivity handles https VIEW intents, and with checks on an unresolved intent
        // throws ActivityNotFoundException, so the click is expected to open the web store link.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(app, MainActivity::class.java), IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        shadowOf(app).checkActivities(true)
        val square = inflate(R.attr.otherExtraTag to "com.b")
        OtherFactory.instance().show(square)
        square.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.a", shadowOf(activity).nextStartedActivity.dataString)
    }
}
