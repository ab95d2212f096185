/*
 * Holds a single compile-time int constant, bannerLayoutRes, with a fixed value.
 */
package app.ads;

public abstract class AdResources {
    public static final int bannerLayoutRes = 2131165339;
}
