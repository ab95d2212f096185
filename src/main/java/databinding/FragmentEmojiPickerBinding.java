/*
 * Binds the fragment_emoji_picker layout: under a LinearLayout root it finds a ScrollView, a
 * TextView, a Button and a Banner, checking them in that order and stopping at the first that is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendanex.ad.view.Banner;

import judi.com.kottlinbase.R;

/**
 * Binding for the fragment_emoji_picker layout. Every listed view is required, and bind fails on the first one it
 * cannot find.
 */
public final class FragmentEmojiPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ScrollView scroll;
    public final TextView tvInput;
    public final Button btnConfirm;
    public final Banner banner;

    private FragmentEmojiPickerBinding(LinearLayout rootView, ScrollView scroll, TextView tvInput, Button btnConfirm, Banner banner) {
        this.rootView = rootView;
        this.scroll = scroll;
        this.tvInput = tvInput;
        this.btnConfirm = btnConfirm;
        this.banner = banner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEmojiPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEmojiPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so its own root reaches bind; parent.addView
        // follows only for attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_emoji_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEmojiPickerBinding bind(View rootView) {
        // id holds the id of the view being looked up, so a failure names the missing one.
        int id;
        // Example: scroll, tvInput and btnConfirm found, banner missing; break runs with id at
        // R.id.banner, the throw names banner, and no binding is built.
        missingId:
        {
            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.tvInput;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.banner;
            // Banner is looked up like any other child; a layout without it fails bind even when
            // the other three are present.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The root cast to LinearLayout happens only here, after all four lookups, so a
            // missing child is reported before a wrong root type.
            return new FragmentEmojiPickerBinding((LinearLayout) rootView, scroll, tvInput, btnConfirm, banner);
        }
        // getResourceName gives the readable resource name for id, so the message names the view
        // rather than printing a bare int.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
