/*
 * Binds the activity_rate layout: the LinearLayout root and its NativeBanner child, looked up by
 * id under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendanex.ad.view.NativeBanner;

import judi.com.kottlinbase.R;

/**
 * Binding for the activity_rate layout. Every listed view is required, and bind fails on the first one it
 * cannot find.
 */
public final class ActivityRateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final NativeBanner nativeBanner;

    private ActivityRateBinding(LinearLayout rootView, NativeBanner nativeBanner) {
        this.rootView = rootView;
        this.nativeBanner = nativeBanner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is added to only when attachToParent is true, so the one-argument inflate, which
        // passes null and false, never touches it.
        View root = inflater.inflate(R.layout.activity_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRateBinding bind(View rootView) {
        // id holds the id of the view being looked up, so a failure names the missing one.
        int id;
        // Success returns from inside the labelled block; a break skips that return and lands on
        // the throw, with id still naming the view that was missing.
        missingId:
        {
            id = R.id.nativeBanner;
            NativeBanner nativeBanner = ViewBindings.findChildViewById(rootView, id);
            if (nativeBanner == null) {
                break missingId;
            }
            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type.
            return new ActivityRateBinding((LinearLayout) rootView, nativeBanner);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
