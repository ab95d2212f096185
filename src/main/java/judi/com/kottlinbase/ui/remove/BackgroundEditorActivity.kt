package judi.com.kottlinbase.ui.remove

import C5.MessageDialog
import android.app.Activity
import judi.com.kottlinbase.R
import l5.BaseEditorActivity

class BackgroundEditorActivity : BaseEditorActivity() {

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
