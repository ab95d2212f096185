/*
 * getInstance creates one shared instance on first call, synchronized so concurrent first calls
 * agree; init keeps the application context of the given context, so passing an activity does not
 * hold that activity.
 */
package billing;

import android.content.Context;

/**
 * The app's billing entry. No billing service is served here, so it never holds a purchase: the app
 * runs unpaid.
 */
public final class BillingManager {
    private static BillingManager instance;

    private Context context;

    public static synchronized BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
