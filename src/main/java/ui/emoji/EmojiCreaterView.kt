/*
 * Implemented by the parent and called once per editor outcome.
 */
package ui.emoji

/**
 * The parent of EmojiDetailFragment: told when its editor is confirmed or cancelled.
 */
interface EmojiCreaterView {
    fun onEditorConfirm()

    fun onEditorCancel()
}
