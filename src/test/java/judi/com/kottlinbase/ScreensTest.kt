/*
 * Robolectric tests of the emoji picker, emoji detail, background editor, other-apps and rate
 * screens. They drive real views with clicks and touches, then check results, dialogs and
 * destroyed banners. Fragments that talk to a parent run inside a Host through hosted, which
 * records the callbacks they make. Most tests idle 100 ms after setup, because content such as the
 * picker fragment appears only once that time has passed. count and destroyed look into the view
 * tree and into a private banner flag.
 */
package judi.com.kottlinbase

import dialog.MessageDialog
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentEmojiPickerBinding
import java.io.File
import java.time.Duration
import judi.com.kottlinbase.model.Motion
import judi.com.kottlinbase.ui.creater.EmojiPickerActivity
import judi.com.kottlinbase.ui.other.OtherAppActivity
import judi.com.kottlinbase.ui.rate.RateActivity
import judi.com.kottlinbase.ui.remove.BackgroundEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import databinding.ActivityRateBinding
import ui.emoji.EmojiCreaterView
import ui.emoji.EmojiDetailFragment
import ui.emoji.EmojiPickerFragment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Parent for fragments under test: it records each EmojiCreaterView callback in events, in
     * order.
     */
    class Host : Fragment(), EmojiCreaterView {
        val events = mutableListOf<Any>()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply { id = 1 }
        override fun onEditorConfirm() { events += "confirm" }
        override fun onEditorCancel() { events += "cancel" }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Advances the main-looper clock by ms and runs what falls due; with the default 0 it runs
     * only tasks that are due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds a new MainActivity on each call; commitNow makes both fragments' views exist before
     * the 100 ms idle lets delayed work finish.
     */
    private fun <T : Fragment> hosted(child: T, host: Host = Host()): T {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.childFragmentManager.beginTransaction().add(1, child).commitNow()
        idle(100)
        return child
    }

    private fun firstTitle(list: RecyclerView) = list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString()

    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(R.id.message)!!.text.toString()

    /**
     * Counts view and all its descendants that have the id: a root with it and two matching
     * grandchildren give 3.
     */
    private fun count(view: View, id: Int): Int = (if (view.id == id) 1 else 0) +
        if (view is ViewGroup) (0 until view.childCount).sumOf { count(view.getChildAt(it), id) } else 0

    /**
     * Reads the banner's private destroyed flag by reflection; a class without that field throws
     * NoSuchFieldException.
     */
    private fun destroyed(view: Any) =
        view.javaClass.getDeclaredField("destroyed").run { isAccessible = true; getBoolean(view) }

    @Test
    fun emojiPickerCollectsEmojiAndReturnsThem() {
        val controller = Robolectric.buildActivity(EmojiPickerActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding as FragmentEmojiPickerBinding
        // Right after setup the picker fragment is absent; it is expected only after 100 ms.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.frInput))
        idle(100)
        val picker = activity.supportFragmentManager.findFragmentById(R.id.frInput) as EmojiPickerFragment
        assertEquals(View.GONE, binding.scroll.visibility)
        // Each id must appear exactly once in the window, so nothing is inflated twice.
        for (id in listOf(R.id.tvInput, R.id.btnConfirm, R.id.emojicons, R.id.banner)) {
            assertEquals(1, count(activity.window.decorView, id))
        }
        val keys = picker.binding.emojicons
        // The emoji keys are expected to sit directly in the frInput container.
        assertSame(activity.findViewById(R.id.frInput), keys.parent)
        // Four taps are expected to leave just these two emoji in the field.
        listOf(3, 8, 9, 0).forEach { keys.getChildAt(it).performClick() }
        assertEquals("😎😀", binding.tvInput.text.toString())
        binding.btnConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf("😎", "😀"), shadowOf(activity).resultIntent.getStringArrayListExtra("arg_emoji_list"))
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertTrue(destroyed(binding.banner))

        val empty = Robolectric.buildActivity(EmojiPickerActivity::class.java).setup().get()
        (empty.binding as FragmentEmojiPickerBinding).btnConfirm.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).resultCode)
        assertTrue(empty.isFinishing)
    }

    @Test
    fun emojiDetailLoadsItsImageAndTellsItsParent() {
        val file = File(context.cacheDir, "emoji.png")
        // Copies the placeholder drawable's bytes to a cache file, so the fragment gets a real
        // path to load.
        context.resources.openRawResource(R.drawable.thumb_placeholder).use { file.writeBytes(it.readBytes()) }
        val host = Host()
        val detail = hosted(EmojiDetailFragment().apply { arguments = Bundle().apply { putString("arg_emoji_path", file.path) } }, host)
        // Polls up to 200 times, 10 ms apart (about two seconds), for the image.
        repeat(200) { if (detail.binding.image.drawable == null) { Thread.sleep(10); idle() } }
        assertNotNull(detail.binding.image.drawable)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is shown first so that the check below proves confirm hides it.
        imm.showSoftInput(detail.binding.image, 0)
        detail.binding.confirmButton.performClick()
        assertFalse(shadowOf(imm).isSoftInputVisible)
        detail.binding.cancelButton.performClick()
        assertEquals(listOf("confirm", "cancel"), host.events)

        // Added straight to the activity with no EmojiCreaterView parent; its clicks below only
        // have to not throw.
        val orphan = EmojiDetailFragment()
        detail.requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, orphan).commitNow()
        orphan.binding.confirmButton.performClick()
        orphan.binding.cancelButton.performClick()
        assertEquals(R.style.EmojiDetailDialog, detail.theme)
        assertEquals(2131886090, R.style.EmojiDetailDialog)
    }

    @Test
    fun editorSelectsTheTappedToolAndKeepsTheChosenMotion() {
        val editor = Robolectric.buildActivity(BackgroundEditorActivity::class.java).setup().get()
        idle(100)
        val tools = editor.findViewById<View>(R.id.imPencil).parent as ViewGroup
        // Seven tools in the row that holds imPencil are expected on screen.
        assertEquals(7, (0 until tools.childCount).count { tools.getChildAt(it).isShown })
        val list = editor.findViewById<RecyclerView>(R.id.recyclerView)
        val bar = editor.findViewById<SeekBar>(R.id.seekBar)
        // The bar starts at 50, and the motion list holds five items, the first with an image.
        assertEquals(50, bar.progress)
        assertEquals(5, list.adapter!!.itemCount)
        assertNotNull((list.getChildAt(0) as ImageView).drawable)
        val erase = editor.findViewById<View>(R.id.imErase)
        val lock = editor.findViewById<View>(R.id.imLock)
        erase.performClick()
        lock.performClick()
        // Tools select one at a time: tapping lock deselects erase.
        assertTrue(lock.isSelected)
        assertFalse(erase.isSelected)
        list.getChildAt(2).performClick()
        // The third row gives Motion(6, 50), whose second value is the bar's 50.
        assertEquals(Motion(6, 50), editor.motion)
        // A down and an up at 20% of the width move the progress off 50, and the motion must
        // follow the new value.
        val x = bar.width * 0.2f
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        assertNotEquals(50, bar.progress)
        assertEquals(Motion(6, bar.progress), editor.motion)
        val panel = editor.supportFragmentManager.findFragmentById(R.id.motionPanel)!!
        // Detaching and attaching the panel rebuilds its view, and the new list must again hold
        // five items.
        editor.supportFragmentManager.beginTransaction().detach(panel).commitNow()
        editor.supportFragmentManager.beginTransaction().attach(panel).commitNow()
        assertEquals(5, editor.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun otherAppsListBundledOrCachedAppsAndOpenTheirStorePage() {
        val activity = Robolectric.buildActivity(OtherAppActivity::class.java).setup().get()
        idle(100)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // With no cached list the screen shows three bundled apps, Wikipedia first, and a tap
        // opens its market link.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Wikipedia", firstTitle(list))
        list.getChildAt(0).performClick()
        assertEquals("market://details?id=org.wikipedia", shadowOf(activity).nextStartedActivity.dataString)

        // A resolver for the http store link plus activity checks makes the market intent throw
        // ActivityNotFoundException, so the web link is expected instead.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=org.wikipedia"))
        shadowOf(context.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "web"; name = "Web" } })
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        list.getChildAt(0).performClick()
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)

        // writeText makes no folders, so other_app must already exist after the first screen; a
        // new screen then lists only the cached app.
        File(context.filesDir, "other_app/other_app.json")
            .writeText("""{"otherApp":[{"title":"Cached","packageName":"cached.app"}]}""")
        val cached = Robolectric.buildActivity(OtherAppActivity::class.java).setup().get()
        idle(100)
        val cachedList = cached.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(1, cachedList.adapter!!.itemCount)
        assertEquals("Cached", firstTitle(cachedList))
    }

    @Test
    fun rateShowsItsNativeBannerAndDestroysIt() {
        val controller = Robolectric.buildActivity(RateActivity::class.java).setup()
        val banner = (controller.get().binding as ActivityRateBinding).nativeBanner
        // The binding's nativeBanner must be the view on screen, so destroying it covers the
        // banner that is shown.
        assertSame(banner, controller.get().findViewById(R.id.nativeBanner))
        controller.destroy()
        assertTrue(destroyed(banner))
    }

    @Test
    fun editorLeavesAtOnceWithoutChangesAsksWithThemAndFinishesWithOk() {
        val unchanged = Robolectric.buildActivity(BackgroundEditorActivity::class.java).setup().get()
        // With nothing changed, back finishes at once and shows no dialog.
        unchanged.onBackPressed()
        assertTrue(unchanged.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())

        val activity = Robolectric.buildActivity(BackgroundEditorActivity::class.java).setup().get()
        idle(100)
        // Picking a motion counts as a change, so back now asks first.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is MessageDialog)
        // Back and outside taps must not dismiss this dialog.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(activity.getString(R.string.save_cancel_message), message(dialog))
        assertFalse(activity.isFinishing)
        dialog.findViewById<View>(R.id.okButton)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)

        val other = Robolectric.buildActivity(BackgroundEditorActivity::class.java).setup().get()
        other.showMessage("Saved")
        assertEquals("Saved", message(ShadowDialog.getLatestDialog()))
        other.finishWithOk()
        assertEquals(Activity.RESULT_OK, shadowOf(other).resultCode)
        assertTrue(other.isFinishing)
    }
}
