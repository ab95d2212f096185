/*
 * Copies the single banner layout int from R.layout; unrelated to IdRes.banner, which is a view
 * id.
 */
package app.res;

import judi.com.kottlinbase.R;

public abstract class LayoutRes {
    public static final int banner = R.layout.banner;
}
