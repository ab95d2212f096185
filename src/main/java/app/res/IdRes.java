/*
 * Copies view id ints from R.id under the same names for code in app.res: a banner slot, several
 * buttons, top, bottom, side and action layouts, and numbered overlays, icons, panels, progress
 * and seek views, plus title and body texts. The values are read once when the class initialises.
 * Abstract with only constants, it cannot be constructed and holds no state.
 */
package app.res;

import judi.com.kottlinbase.R;

public abstract class IdRes {
    /**
     * Shares its name with LayoutRes.banner, but this one is a view id and that one a layout.
     */
    public static final int banner = R.id.banner;
    public static final int leftButton = R.id.leftButton;
    public static final int actionButton = R.id.actionButton;
    public static final int prevButton = R.id.prevButton;
    public static final int nextButton = R.id.nextButton;
    public static final int menuButton = R.id.menuButton;
    public static final int layoutTop = R.id.layoutTop;
    public static final int layoutBottom = R.id.layoutBottom;
    public static final int layoutActions = R.id.layoutActions;
    public static final int layoutLeft = R.id.layoutLeft;
    public static final int layoutRight = R.id.layoutRight;
    public static final int overlayOne = R.id.overlayOne;
    public static final int overlayTwo = R.id.overlayTwo;
    public static final int iconOne = R.id.iconOne;
    public static final int iconTwo = R.id.iconTwo;
    public static final int iconThree = R.id.iconThree;
    public static final int panelOne = R.id.panelOne;
    public static final int panelTwo = R.id.panelTwo;
    public static final int progressOne = R.id.progressOne;
    public static final int progressTwo = R.id.progressTwo;
    public static final int seekOne = R.id.seekOne;
    public static final int seekTwo = R.id.seekTwo;
    public static final int titleText = R.id.titleText;
    public static final int bodyText = R.id.bodyText;
}
