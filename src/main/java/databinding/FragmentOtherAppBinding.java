/*
 * Binds fragment_other_app, whose root is a RecyclerView; bind casts it once and stores the same
 * object as rootView and recyclerView, so getRoot() and recyclerView are always one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import judi.com.kottlinbase.R;

/**
 * Binding for the fragment_other_app layout, whose root is the list itself.
 */
public final class FragmentOtherAppBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private FragmentOtherAppBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentOtherAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOtherAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees the RecyclerView itself, not parent; parent.addView
        // runs afterwards only for attachToParent true.
        View root = inflater.inflate(R.layout.fragment_other_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOtherAppBinding bind(View rootView) {
        // No lookup by id, so a root of another type fails with ClassCastException rather than the
        // missing-view error.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentOtherAppBinding(recyclerView, recyclerView);
    }
}
