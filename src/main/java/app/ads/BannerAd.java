/*
 * A BaseAd built from the given BannerResources and enabled as soon as it is constructed.
 */
package app.ads;

import android.content.Context;

import app.adbase.BaseAd;
import app.ads2.BannerResources;

public final class BannerAd extends BaseAd {
    public BannerAd(Context context, BannerResources resources) {
        super(context, resources);
        setEnabled(true);
    }
}
