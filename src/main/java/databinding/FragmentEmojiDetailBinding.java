/*
 * Binds the fragment_emoji_detail layout: a LinearLayout root holding an ImageView and two
 * Buttons, looked up in the order image, confirmButton, cancelButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import judi.com.kottlinbase.R;

/**
 * Binding for the fragment_emoji_detail layout. Every listed view is required, and bind fails on the first one it
 * cannot find.
 */
public final class FragmentEmojiDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final Button confirmButton;
    public final Button cancelButton;

    private FragmentEmojiDetailBinding(LinearLayout rootView, ImageView image, Button confirmButton, Button cancelButton) {
        this.rootView = rootView;
        this.image = image;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEmojiDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEmojiDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so bind receives the layout's own root; parent gets the view
        // afterwards only when attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.fragment_emoji_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEmojiDetailBinding bind(View rootView) {
        // id holds the id of the view being looked up, so a failure names the missing one.
        int id;
        // Example: image found, confirmButton missing; id then holds R.id.confirmButton when break
        // runs, so the exception names confirmButton and cancelButton is never looked up.
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded; the root cast comes last, so a
            // missing child is reported ahead of a wrong root type.
            return new FragmentEmojiDetailBinding((LinearLayout) rootView, image, confirmButton, cancelButton);
        }
        // getResourceName turns the int id into its full resource name, so the message shows a
        // readable name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
