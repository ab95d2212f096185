/*
 * Copies drawable ints from R.drawable under shorter names for code in app.ads: button styles and
 * placeholders for the other-app banner and icon. Abstract with only static constants, it cannot
 * be constructed.
 */
package app.ads;

import judi.com.kottlinbase.R;

public abstract class AdDrawables {
    public static final int buttonCircle = R.drawable.ad_button_circle;
    public static final int buttonCircleFill = R.drawable.ad_button_circle_fill;
    public static final int buttonGradient = R.drawable.ad_button_gradient;
    public static final int buttonGradientRound = R.drawable.ad_button_gradient_round;
    public static final int buttonDefault = R.drawable.ad_button_default;
    public static final int bannerPlaceholder = R.drawable.other_banner_placeholder;
    public static final int iconPlaceholder = R.drawable.other_icon_placeholder;
}
