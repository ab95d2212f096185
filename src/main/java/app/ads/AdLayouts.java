/*
 * Copies layout ints from R.layout for app.ads: the banner, the default native layout and three
 * other-app layouts in banner, small and square forms.
 */
package app.ads;

import judi.com.kottlinbase.R;

public abstract class AdLayouts {
    public static final int bannerLayout = R.layout.ad_banner;
    public static final int defaultNativeLayout = R.layout.ad_native_default;
    public static final int bannerOtherLayout = R.layout.other_banner;
    public static final int smallOtherLayout = R.layout.other_small;
    public static final int otherLayout = R.layout.other_square;
}
