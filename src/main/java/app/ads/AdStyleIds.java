/*
 * Fixed integer indices next to three int arrays of fixed attribute ids. The indices 0 to 2 fit
 * every array, while 4 fits only nativeBannerAttrs, the one array with five entries.
 */
package app.ads;

public abstract class AdStyleIds {
    public static final int adTag = 0;
    public static final int adStyle = 1;
    public static final int nativeAutoLoad = 0;
    public static final int nativeCenterCrop = 1;
    public static final int nativeLayout = 2;
    /**
     * Index 4, not 3: nothing reads index 3 of nativeBannerAttrs.
     */
    public static final int nativeApplyStyle = 4;
    public static final int otherCornerRadius = 0;
    public static final int otherExtraTag = 1;
    public static final int otherMode = 2;
    /**
     * Each index constant picks an entry by position, so reordering an array changes what every
     * matching index reads.
     */
    public static final int[] bannerAttrs = {2130968695, 2130968696, 2130968697};
    public static final int[] nativeBannerAttrs = {2130968665, 2130969083, 2130969240, 2130969636, 2130969854};
    public static final int[] otherViewAttrs = {2130969488, 2130969489, 2130969490};
}
