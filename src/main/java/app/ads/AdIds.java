/*
 * Copies view id ints from R.id under the same names for code in app.ads, covering the ad wrapper
 * and container, the parts of a native ad view and an image for the other-app views. Values are
 * read once when the class initialises; abstract with only constants, it cannot be constructed.
 */
package app.ads;

import judi.com.kottlinbase.R;

public abstract class AdIds {
    public static final int wrapperView = R.id.wrapperView;
    public static final int adContainer = R.id.adContainer;
    public static final int label = R.id.label;
    public static final int tintView = R.id.tintView;
    public static final int cardView = R.id.cardView;
    public static final int tagView = R.id.tagView;
    public static final int nativeAdView = R.id.nativeAdView;
    public static final int mediaView = R.id.mediaView;
    public static final int headlineView = R.id.headlineView;
    public static final int bodyView = R.id.bodyView;
    public static final int ctaButton = R.id.ctaButton;
    public static final int iconView = R.id.iconView;
    public static final int ratingBar = R.id.ratingBar;
    public static final int advertiserView = R.id.advertiserView;
    public static final int otherImage = R.id.otherImage;
}
