package ui.emoji

import emoji.Emojicon

/**
 * The host of EmojiPickerFragment: told of each picked emoji and each backspace.
 */
interface EmojiPickerListener {
    fun onEmojiSelected(emojicon: Emojicon?)

    fun onBackspaceClicked()
}
