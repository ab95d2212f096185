// Stand-in for the SuperNova emoji library (not served here): a small keyboard of emoji keys and a backspace key.
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

import hani.momanii.supernova_emoji_library.emoji.Emojicon;

public class EmojiconsView extends GridLayout {
    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(android.view.View view);
    }

    private static final String[] EMOJI = {"😀", "😂", "😍", "😎", "😢", "👍", "❤️", "🎉", "🔥"};

    /** Told of each tapped emoji key. */
    public EmojiconGridView.OnEmojiconClickedListener onEmojiconClickedListener;
    /** Told of each tap on the backspace key. */
    public OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;

    public EmojiconsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(5);
        for (String emoji : EMOJI) {
            addKey(emoji).setOnClickListener(v -> {
                if (onEmojiconClickedListener != null) onEmojiconClickedListener.onEmojiconClicked(new Emojicon(emoji));
            });
        }
        addKey("⌫").setOnClickListener(v -> {
            if (onEmojiconBackspaceClickedListener != null) onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
        });
    }

    private TextView addKey(String text) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setTextSize(28);
        key.setPadding(16, 8, 16, 8);
        addView(key);
        return key;
    }
}
