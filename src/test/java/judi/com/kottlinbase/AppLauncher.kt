/*
 * Runs as a single test so that Robolectric supplies the Android environment. start builds the
 * chosen activity and lets queued work run. It then dumps the decor view as an indented tree and
 * draws it into a PNG file.
 */
package judi.com.kottlinbase

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app under Robolectric, its host here (not a test: README's start command). The Application comes
 * from the manifest; this does the host's part (ProcessLifecycleOwner's provider), launches -Dactivity (default
 * MainActivity; a name starting with "." is under judi.com.kottlinbase), prints the view tree and writes
 * -Dscreenshot (default target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val name = System.getProperty("activity", ".MainActivity")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(if (name.startsWith(".")) "judi.com.kottlinbase$name" else name) as Class<Activity>
        val activity = Robolectric.buildActivity(type).setup().get()
        // Advances the paused main looper's clock by two seconds, running delayed posts that fall
        // due in that time before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = activity.window.decorView
        printTree(root, "")
        // createBitmap throws IllegalArgumentException when width or height is 0, so the decor
        // view must have been laid out. NATIVE graphics mode is what makes draw produce real
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/screenshot.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun printTree(view: View, indent: String) {
        // Ids of 0 or below are skipped, and runCatching turns an id with no resource name, such
        // as a generated one, into no label.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = if (view is TextView) " \"${view.text}\"" else ""
        val shown = if (view.visibility == View.VISIBLE) "" else if (view.visibility == View.GONE) " gone" else " invisible"
        println("$indent${view.javaClass.simpleName}$id$shown$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
