/*
 * Hosts an emoji grid and forwards each emoji tap and each backspace tap to the presenter, an
 * EmojiPickerListener that may be null.
 */
package ui.emoji

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import hani.momanii.supernova_emoji_library.Helper.EmojiconsView
import hani.momanii.supernova_emoji_library.Helper.EmojiconGridView
import hani.momanii.supernova_emoji_library.emoji.Emojicon
import databinding.FragmentEmojiKeyboardBinding
import mvp.PresenterFragment

class EmojiPickerFragment : PresenterFragment<FragmentEmojiKeyboardBinding, EmojiPickerListener?>(),
    EmojiconGridView.OnEmojiconClickedListener, EmojiconsView.OnEmojiconBackspaceClickedListener {
    override fun onCreateView(container: ViewGroup?, attact: Boolean) {
        setBinding(FragmentEmojiKeyboardBinding.inflate(layoutInflater))
    }

    /**
     * Registers this fragment for both events on the emojicons view; no taps reach the presenter
     * before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emojicons.onEmojiconClickedListener = this
        binding.emojicons.onEmojiconBackspaceClickedListener = this
    }

    override fun onEmojiconBackspaceClicked(v: View) {
        // With no presenter attached the backspace tap is dropped.
        if (presenter != null) {
            presenter!!.onBackspaceClicked()
        }
    }

    override fun onEmojiconClicked(emojicon: Emojicon) {
        // Same null check as backspace: without a presenter the chosen emoji is discarded.
        if (presenter != null) {
            presenter!!.onEmojiSelected(emojicon)
        }
    }
}
