/*
 * onBackPressed skips the superclass call, so pressing back alone never closes the screen; what
 * happens next is left to the subclass's showMessage.
 */
package baseactivity

import androidx.appcompat.app.AppCompatActivity

/**
 * An editor screen. Back asks before leaving through showMessage(null); finishWithOk (saved) and
 * finishScreen (nothing to keep) are its other two ends.
 */
abstract class BaseEditorActivity : AppCompatActivity() {
    abstract fun showMessage(mes: String?)

    abstract fun finishWithOk()

    abstract fun finishScreen()

    override fun onBackPressed() {
        showMessage(null)
    }
}
