// Stand-in for the AdMob SDK (not served here): the base ad view, which loads a banner for a unit id and shows it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdSize;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * The banner is a text naming its unit, as tall as the ad size.
     */
    public void loadAd(String adUnitId, AdLoadCallback<BaseAdView> callback) {
        // The SDK's loadAd takes an AdRequest and reports through an AdListener; here the unit id
        // and callback come as arguments.
        AdLoadCallback.serve(getContext(), adUnitId, unit -> {
            TextView ad = new TextView(getContext());
            ad.setText(unit);
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(0xFFE0E0E0);
            removeAllViews();
            addView(ad, LayoutParams.MATCH_PARENT, (int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
            return this;
        }, callback);
    }

    /**
     * Destroys the view: the banner shown is dropped.
     */
    public void destroy() {
        removeAllViews();
    }
}
