// Stand-in for the SuperNova emoji library (not served here): holds the emoji click listener.
package hani.momanii.supernova_emoji_library.Helper;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public class EmojiconGridView {
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
