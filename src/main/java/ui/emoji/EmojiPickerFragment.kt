package ui.emoji

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import hani.momanii.supernova_emoji_library.Helper.EmojiconsView
import hani.momanii.supernova_emoji_library.Helper.b_2
import emoji.Emojicon
import databinding.FragmentEmojiKeyboardBinding
import mvp.PresenterFragment

class EmojiPickerFragment : PresenterFragment<FragmentEmojiKeyboardBinding, EmojiPickerListener?>(),
    b_2.b_3, EmojiconsView.d_2 {
    override fun onCreateView(container: ViewGroup?, attact: Boolean) {
        setBinding(FragmentEmojiKeyboardBinding.inflate(layoutInflater))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both listeners are set only once the binding exists.
        binding.emojicons.x = this
        binding.emojicons.y = this
    }

    /**
     * Events arriving while no presenter is attached are dropped.
     */
    override fun H(v: View) {
        if (presenter != null) {
            presenter!!.onBackspaceClicked()
        }
    }

    override fun b(emojicon: Emojicon) {
        if (presenter != null) {
            presenter!!.onEmojiSelected(emojicon)
        }
    }
}
