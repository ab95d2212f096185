/*
 * Collects the emoji the user picks and returns them to the caller as a result. initViews shows
 * the scroll view and, 100 ms later on the main thread, puts EmojiPickerFragment into frInput and
 * hides the scroll view. Picks and backspaces arrive through the EmojiPickerListener callbacks,
 * which keep selectedEmojis and tvInput's text in step.
 */
package judi.com.kottlinbase.ui.creater

import hani.momanii.supernova_emoji_library.emoji.Emojicon
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentTransaction
import databinding.FragmentEmojiPickerBinding
import judi.com.kottlinbase.R
import baseactivity.BaseActivity
import ui.emoji.EmojiPickerFragment
import ui.emoji.EmojiPickerListener

class EmojiPickerActivity : BaseActivity(), EmojiPickerListener {
    /**
     * Picks are kept in order, and duplicates are kept too.
     */
    private val selectedEmojis: MutableList<String> = ArrayList()

    private fun showEmojiList() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(R.id.frInput, EmojiPickerFragment())
        transaction.commit()
        (binding as FragmentEmojiPickerBinding).scroll.visibility = View.GONE
    }

    private fun onConfirmClick(view: View) {
        confirmSelection()
    }

    /**
     * With no picks, finish runs without setResult, so no list is returned. Otherwise a copied
     * ArrayList goes out under arg_emoji_list with RESULT_OK.
     */
    private fun confirmSelection() {
        val intent = Intent()
        if (selectedEmojis.isNotEmpty()) {
            intent.putStringArrayListExtra("arg_emoji_list", ArrayList(selectedEmojis))
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * The text is rebuilt from the list instead of trimmed, so the whole last pick goes even if it
     * spans several chars. For example, picks [A, B, C] become [A, B], and the text is cleared and
     * re-appended to AB.
     */
    override fun onBackspaceClicked() {
        if (selectedEmojis.isNotEmpty()) {
            selectedEmojis.removeAt(selectedEmojis.size - 1)
            (binding as FragmentEmojiPickerBinding).tvInput.text = ""
            for (s in selectedEmojis) {
                (binding as FragmentEmojiPickerBinding).tvInput.append(s)
            }
        }
    }

    override fun onEmojiSelected(emojicon: Emojicon?) {
        if (emojicon != null) {
            val s = emojicon.emoji
            selectedEmojis.add(s)
            (binding as FragmentEmojiPickerBinding).tvInput.append(emojicon.emoji)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding as FragmentEmojiPickerBinding).banner?.destroy()
    }

    override fun inflateLayout() {
        setViewBinding(FragmentEmojiPickerBinding.inflate(layoutInflater))
    }

    override fun initViews() {
        (binding as FragmentEmojiPickerBinding).scroll.visibility = View.VISIBLE
        Handler(mainLooper).postDelayed({ showEmojiList() }, 100)
        (binding as FragmentEmojiPickerBinding).btnConfirm.setOnClickListener { view -> onConfirmClick(view) }
    }
}
