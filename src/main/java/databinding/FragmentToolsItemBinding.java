/*
 * Binds the fragment_tools_item layout: seven Buttons under a HorizontalScrollView root, each
 * looked up by id in declaration order before anything is built. The constructor is private, so
 * instances only come from bind, directly or through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import judi.com.kottlinbase.R;

/**
 * Binding for the fragment_tools_item layout. Every listed view is required, and bind fails on the first one it
 * cannot find.
 */
public final class FragmentToolsItemBinding implements ViewBinding {
    /**
     * Held as the root; getRoot returns it with its concrete HorizontalScrollView type.
     */
    private final HorizontalScrollView rootView;
    public final Button imPencil;
    public final Button imErase;
    public final Button imAddOutline;
    public final Button imDeleteOutline;
    public final Button imWallpaper;
    public final Button imPosition;
    public final Button imLock;

    /**
     * Takes every view already found, so a constructed binding never holds a null button.
     */
    private FragmentToolsItemBinding(HorizontalScrollView rootView, Button imPencil, Button imErase, Button imAddOutline, Button imDeleteOutline, Button imWallpaper, Button imPosition, Button imLock) {
        this.rootView = rootView;
        this.imPencil = imPencil;
        this.imErase = imErase;
        this.imAddOutline = imAddOutline;
        this.imDeleteOutline = imDeleteOutline;
        this.imWallpaper = imWallpaper;
        this.imPosition = imPosition;
        this.imLock = imLock;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static FragmentToolsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentToolsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate itself, so the returned view is the layout
        // root even when attaching; parent then receives it through addView.
        View root = inflater.inflate(R.layout.fragment_tools_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentToolsItemBinding bind(View rootView) {
        // id holds the id of the view being looked up, so a failure names the missing one.
        int id;
        // Example: imPencil through imDeleteOutline found, imWallpaper missing; id holds
        // R.id.imWallpaper when break runs, the exception names imWallpaper, and imPosition and
        // imLock are never looked up.
        missingId:
        {
            id = R.id.imPencil;
            Button imPencil = ViewBindings.findChildViewById(rootView, id);
            if (imPencil == null) {
                break missingId;
            }
            id = R.id.imErase;
            Button imErase = ViewBindings.findChildViewById(rootView, id);
            if (imErase == null) {
                break missingId;
            }
            id = R.id.imAddOutline;
            Button imAddOutline = ViewBindings.findChildViewById(rootView, id);
            if (imAddOutline == null) {
                break missingId;
            }
            id = R.id.imDeleteOutline;
            Button imDeleteOutline = ViewBindings.findChildViewById(rootView, id);
            if (imDeleteOutline == null) {
                break missingId;
            }
            id = R.id.imWallpaper;
            Button imWallpaper = ViewBindings.findChildViewById(rootView, id);
            if (imWallpaper == null) {
                break missingId;
            }
            id = R.id.imPosition;
            Button imPosition = ViewBindings.findChildViewById(rootView, id);
            if (imPosition == null) {
                break missingId;
            }
            id = R.id.imLock;
            Button imLock = ViewBindings.findChildViewById(rootView, id);
            if (imLock == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; the root cast comes last, so a missing
            // button is reported ahead of a wrong root type.
            return new FragmentToolsItemBinding((HorizontalScrollView) rootView, imPencil, imErase, imAddOutline, imDeleteOutline, imWallpaper, imPosition, imLock);
        }
        // getResourceName converts id into the full readable resource name, so the message
        // identifies the missing button instead of showing a raw int.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
