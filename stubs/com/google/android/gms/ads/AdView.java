// Stand-in for the AdMob SDK (not served here): the banner view that the app builds.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
