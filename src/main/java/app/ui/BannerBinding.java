/*
 * Looks up the views of the banner layout once and keeps each in a final field, so callers reach a
 * view by field instead of by id. inflate creates the layout and hands its root to bind. bind
 * searches the root for each id in a fixed order, then builds the instance through the private
 * constructor. The root also serves as layoutMiddle: it is taken by a cast rather than a lookup,
 * so getRoot() and layoutMiddle give the same RelativeLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rendanex.ad.view.Banner;

import app.res.IdRes;
import app.res.LayoutRes;

/**
 * Binding for the banner layout. Every listed view is required, and bind fails on the first one it
 * cannot find. getRoot() returns the root view.
 */
public final class BannerBinding implements ViewBinding {
    /**
     * bind passes the same root object here and to layoutMiddle, so the two fields are always
     * identical.
     */
    private final RelativeLayout rootView;
    /**
     * banner is searched for first, so a root holding none of the layout's views is reported as
     * missing banner.
     */
    public final Banner banner;
    /**
     * Like every view field here, it is set once in the constructor to a non-null view that bind
     * found under the root.
     */
    public final Button actionButton;
    public final LinearLayout layoutActions;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final RelativeLayout layoutMiddle;
    public final ImageButton nextButton;
    public final ImageButton prevButton;
    public final ImageButton menuButton;
    public final ImageButton leftButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final RelativeLayout overlayOne;
    public final RelativeLayout overlayTwo;
    public final RelativeLayout panelOne;
    public final RelativeLayout panelTwo;
    public final TextView titleText;
    public final TextView bodyText;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final SeekBar seekOne;
    public final SeekBar seekTwo;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;

    /**
     * It only stores its arguments. Because it is private, callers go through bind, which rules
     * out nulls before calling it.
     */
    private BannerBinding(RelativeLayout rootView, Banner banner,
            ImageButton leftButton, Button actionButton, ImageButton prevButton,
            ImageButton nextButton, ImageButton menuButton, LinearLayout layoutTop,
            LinearLayout layoutBottom, LinearLayout layoutActions, RelativeLayout layoutMiddle,
            LinearLayout layoutLeft, LinearLayout layoutRight, RelativeLayout overlayOne,
            RelativeLayout overlayTwo, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
            RelativeLayout panelOne, RelativeLayout panelTwo, ProgressBar progressOne,
            ProgressBar progressTwo, SeekBar seekOne, SeekBar seekTwo, TextView titleText,
            TextView bodyText) {
        this.rootView = rootView;
        this.banner = banner;
        this.leftButton = leftButton;
        this.actionButton = actionButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.menuButton = menuButton;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutActions = layoutActions;
        this.layoutMiddle = layoutMiddle;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.overlayOne = overlayOne;
        this.overlayTwo = overlayTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.seekOne = seekOne;
        this.seekTwo = seekTwo;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public static BannerBinding bind(View rootView) {
        // These locals are declared before the nested checks and filled as the chain descends. On
        // any path that fails earlier, a local is never read.
        LinearLayout layoutTop;
        LinearLayout layoutBottom;
        LinearLayout layoutActions;
        LinearLayout layoutLeft;
        LinearLayout layoutRight;
        RelativeLayout overlayOne;
        RelativeLayout overlayTwo;
        ImageView iconOne;
        ImageView iconTwo;
        ImageView iconThree;
        RelativeLayout panelOne;
        RelativeLayout panelTwo;
        ProgressBar progressOne;
        ProgressBar progressTwo;
        SeekBar seekOne;
        SeekBar seekTwo;
        TextView titleText;
        TextView bodyText;
        // id always holds the id of the lookup in progress, so the throw below names exactly the
        // view that failed. Example: banner and leftButton are found but actionButton is null. id
        // is still IdRes.actionButton, and the message names it.
        int id = IdRes.banner;
        // findChildViewById searches the children of rootView and their descendants, never
        // rootView itself. It returns null when rootView is not a ViewGroup, so such a root fails
        // right here and the message names banner.
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = IdRes.leftButton;
            // The generic result is cast to the local's declared type. A view with the right id
            // but a different class throws ClassCastException here instead of reaching the
            // missing-view message.
            ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton != null) {
                id = IdRes.actionButton;
                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    id = IdRes.prevButton;
                    // The order of these lookups decides which id is reported when several are
                    // missing: the earliest one in the chain is named.
                    ImageButton prevButton = ViewBindings.findChildViewById(rootView, id);
                    if (prevButton != null) {
                        id = IdRes.nextButton;
                        ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
                        if (nextButton != null) {
                            id = IdRes.menuButton;
                            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
                            if (menuButton != null) {
                                id = IdRes.layoutTop;
                                layoutTop = ViewBindings.findChildViewById(rootView, id);
                                // Because the checks are nested, each later lookup runs only after
                                // every earlier one returned non-null, and the first null stops
                                // the search.
                                if (layoutTop != null) {
                                    id = IdRes.layoutBottom;
                                    layoutBottom = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutBottom != null) {
                                        id = IdRes.layoutActions;
                                        layoutActions = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutActions != null) {
                                            // layoutMiddle is the root itself, cast rather than
                                            // searched for. The cast runs only after the earlier
                                            // lookups succeed, and a root of another type throws
                                            // ClassCastException at this point, not the
                                            // missing-view exception.
                                            RelativeLayout layoutMiddle = (RelativeLayout) rootView;
                                            id = IdRes.layoutLeft;
                                            layoutLeft = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutLeft != null) {
                                                id = IdRes.layoutRight;
                                                layoutRight = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutRight != null) {
                                                    id = IdRes.overlayOne;
                                                    overlayOne = ViewBindings.findChildViewById(rootView, id);
                                                    if (overlayOne != null) {
                                                        id = IdRes.overlayTwo;
                                                        overlayTwo = ViewBindings.findChildViewById(rootView, id);
                                                        if (overlayTwo != null) {
                                                            id = IdRes.iconOne;
                                                            iconOne = ViewBindings.findChildViewById(rootView, id);
                                                            if (iconOne != null) {
                                                                id = IdRes.iconTwo;
                                                                iconTwo = ViewBindings.findChildViewById(rootView, id);
                                                                if (iconTwo != null) {
                                                                    id = IdRes.iconThree;
                                                                    iconThree = ViewBindings.findChildViewById(rootView, id);
                                                                    if (iconThree != null) {
                                                                        id = IdRes.panelOne;
                                                                        panelOne = ViewBindings.findChildViewById(rootView, id);
                                                                        if (panelOne != null) {
                                                                            id = IdRes.panelTwo;
                                                                            panelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                            if (panelTwo != null) {
                                                                                id = IdRes.progressOne;
                                                                                progressOne = ViewBindings.findChildViewById(rootView, id);
                                                                                if (progressOne != null) {
                                                                                    id = IdRes.progressTwo;
                                                                                    progressTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (progressTwo != null) {
                                                                                        id = IdRes.seekOne;
                                                                                        seekOne = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (seekOne != null) {
                                                                                            id = IdRes.seekTwo;
                                                                                            seekTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (seekTwo != null) {
                                                                                                id = IdRes.titleText;
                                                                                                titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (titleText != null) {
                                                                                                    id = IdRes.bodyText;
                                                                                                    bodyText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    // Only when bodyText, the last lookup, also succeeds
                                                                                                    // is the instance built. Every other path falls
                                                                                                    // through to the throw.
                                                                                                    if (bodyText != null) {
                                                                                                        // layoutMiddle is passed twice: once as the root and
                                                                                                        // once for the layoutMiddle field.
                                                                                                        return new BannerBinding(layoutMiddle, banner,
                                                                                                                leftButton, actionButton, prevButton,
                                                                                                                nextButton, menuButton, layoutTop,
                                                                                                                layoutBottom, layoutActions,
                                                                                                                layoutMiddle, layoutLeft,
                                                                                                                layoutRight, overlayOne,
                                                                                                                overlayTwo, iconOne, iconTwo,
                                                                                                                iconThree, panelOne, panelTwo,
                                                                                                                progressOne, progressTwo,
                                                                                                                seekOne, seekTwo,
                                                                                                                titleText,
                                                                                                                bodyText);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName turns id into its package:type/entry name
        // and itself throws Resources.NotFoundException if the root's resources do not know the
        // id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // the view bind needs. A non-null parent still supplies LayoutParams.
        View root = inflater.inflate(LayoutRes.banner, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent. The view is added before bind runs, so it stays
            // in the parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
