package judi.com.kottlinbase.ui.remove

import dialog.MessageDialog
import android.app.Activity
import android.os.Bundle
import android.view.View
import judi.com.kottlinbase.R
import judi.com.kottlinbase.model.Motion
import baseactivity.BaseEditorActivity
import listener.ToolsItemListener

/**
 * Hosts the tools and motion panels: the tool tapped last is selected, and the motion chosen last is
 * the current effect; an editor that holds one has unsaved changes.
 */
class BackgroundEditorActivity : BaseEditorActivity(), ToolsItemListener {
    private var tool: View? = null
    var motion: Motion? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_background_editor)
    }

    override fun onToolClick(id: Int) {
        tool?.isSelected = false
        tool = findViewById<View>(id)
        tool?.isSelected = true
    }

    override fun onMotionSelected(motion: Motion) {
        this.motion = motion
    }

    /**
     * With no motion chosen there is nothing to lose, so back leaves at once.
     */
    override fun onBackPressed() {
        if (motion == null) finishScreen() else super.onBackPressed()
    }

    override fun showMessage(mes: String?) {
        // The dialog cannot be cancelled, and dismissing it always closes the editor.
        MessageDialog.Builder(this)
                .setCancelable(false)
                .setMessage(mes ?: getString(R.string.save_cancel_message))
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(object : MessageDialog.OnDismissListener {
                    override fun onDismiss() {
                        // Guards against finishing an activity that is already finishing.
                        if (!isFinishing) {
                            finish()
                        }
                    }

                })
                .build().show()
    }

    override fun finishWithOk() {
        // The result must be set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun finishScreen() {
        finish()
    }
}
