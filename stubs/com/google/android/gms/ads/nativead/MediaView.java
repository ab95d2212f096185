// Stand-in for the AdMob SDK (not served here): shows a native ad's media image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView here; the SDK's MediaView is a FrameLayout.
 */
public final class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }

    public void setMediaContent(NativeAd.Image mediaContent) {
        setImageDrawable(mediaContent.getDrawable());
    }
}
