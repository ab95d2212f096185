/*
 * Binds fragment_emoji_keyboard; bind casts the root once and stores the same EmojiconsView as
 * both rootView and emojicons, so both fields always name one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import hani.momanii.supernova_emoji_library.Helper.EmojiconsView;

import judi.com.kottlinbase.R;

/**
 * Binding for the fragment_emoji_keyboard layout, whose root is the emoji keyboard itself.
 */
public final class FragmentEmojiKeyboardBinding implements ViewBinding {
    private final EmojiconsView rootView;
    public final EmojiconsView emojicons;

    private FragmentEmojiKeyboardBinding(EmojiconsView rootView, EmojiconsView emojicons) {
        this.rootView = rootView;
        this.emojicons = emojicons;
    }

    @Override
    public EmojiconsView getRoot() {
        return rootView;
    }

    public static FragmentEmojiKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEmojiKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to parent afterwards only when asked, so bind always sees
        // the EmojiconsView rather than parent.
        View root = inflater.inflate(R.layout.fragment_emoji_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEmojiKeyboardBinding bind(View rootView) {
        // No child lookup happens, so the only failure is a ClassCastException when the root is
        // another view type.
        EmojiconsView emojicons = (EmojiconsView) rootView;
        return new FragmentEmojiKeyboardBinding(emojicons, emojicons);
    }
}
