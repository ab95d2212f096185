/*
 * Binds the activity_other_app layout; bind only casts the root to FrameLayout, so a root of
 * another type throws ClassCastException and nothing else can fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import judi.com.kottlinbase.R;

/**
 * Binding for the activity_other_app layout, whose root holds OtherAppFragment; no child is looked up.
 */
public final class ActivityOtherAppBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityOtherAppBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityOtherAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOtherAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and attached by hand, because inflating with true
        // would return parent instead of the layout root and the cast in bind would get the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_other_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOtherAppBinding bind(View rootView) {
        return new ActivityOtherAppBinding((FrameLayout) rootView);
    }
}
