// Stand-in for the AdMob SDK (not served here): the banner view that the app builds.
package admob;

import android.content.Context;

public final class AdView extends H1.i_2 {
    public AdView(Context context) {
        super(context);
    }
}
