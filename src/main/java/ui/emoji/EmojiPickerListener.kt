/*
 * Implementers must accept a null emojicon, since the parameter type allows it.
 */
package ui.emoji

import hani.momanii.supernova_emoji_library.emoji.Emojicon

/**
 * The host of EmojiPickerFragment: told of each picked emoji and each backspace.
 */
interface EmojiPickerListener {
    fun onEmojiSelected(emojicon: Emojicon?)

    fun onBackspaceClicked()
}
