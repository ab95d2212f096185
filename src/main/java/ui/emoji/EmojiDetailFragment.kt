/*
 * Shows one emoji image, loaded from a path in the fragment arguments, with confirm and cancel
 * buttons. Both buttons hide the keyboard first, then notify the parent fragment when it is an
 * EmojiCreaterView, calling onEditorConfirm or onEditorCancel respectively.
 */
package ui.emoji

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import databinding.FragmentEmojiDetailBinding
import dialog.BaseLayoutFragment

class EmojiDetailFragment : BaseLayoutFragment<FragmentEmojiDetailBinding>() {

    override fun getLayoutId() = 2131886090

    override fun onCreateView(container: ViewGroup?, attact: Boolean) {
        setBinding(FragmentEmojiDetailBinding.inflate(layoutInflater))
    }

    override fun onViewCreated(view: View, fragmentArg: Bundle?, saveInstance: Bundle?) {
        setHasOptionsMenu(true)
        // Without arguments no image is requested; arguments lacking arg_emoji_path give a null
        // string, and that null is what Glide receives.
        if (fragmentArg != null) {
            val selectedEmoji = fragmentArg.getString("arg_emoji_path")
            Glide.with(this).load(selectedEmoji)
                .apply(RequestOptions().centerCrop())
                .into(binding.image)
        }

        binding.confirmButton.setOnClickListener { confirmEditor() }

        binding.cancelButton.setOnClickListener { closeEditor() }
    }

    private fun closeEditor() {
        // The keyboard is hidden whether or not a parent handles the event.
        hideKeyboard()
        val parent: Fragment? = parentFragment
        // A missing parent or one of another type is ignored, so the button then only hides the
        // keyboard.
        if (parent != null && parent is EmojiCreaterView) {
            parent.onEditorCancel()
        }
    }

    private fun confirmEditor() {
        hideKeyboard()
        val parent: Fragment? = parentFragment
        if (parent != null && parent is EmojiCreaterView) {
            parent.onEditorConfirm()
        }
    }
}
