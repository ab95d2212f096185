/*
 * Binds the fragment_motion layout, exposing a RecyclerView and a SeekBar under a LinearLayout
 * root; recyclerView is looked up before seekBar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import judi.com.kottlinbase.R;

/**
 * Binding for the fragment_motion layout. Every listed view is required, and bind fails on the first one it
 * cannot find.
 */
public final class FragmentMotionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final SeekBar seekBar;

    private FragmentMotionBinding(LinearLayout rootView, RecyclerView recyclerView, SeekBar seekBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root, then added to parent only when
        // attachToParent is true; parent may be null only when it is false.
        View root = inflater.inflate(R.layout.fragment_motion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMotionBinding bind(View rootView) {
        // id holds the id of the view being looked up, so a failure names the missing one.
        int id;
        // Example: recyclerView found but seekBar missing; id already holds R.id.seekBar when
        // break runs, so the exception names seekBar. If recyclerView is missing instead, seekBar
        // is never looked up.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            // The root is cast only once both children are found, so a missing child is reported
            // ahead of a wrong root type.
            return new FragmentMotionBinding((LinearLayout) rootView, recyclerView, seekBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
