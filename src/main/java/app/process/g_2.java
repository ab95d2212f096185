package app.process;

import android.util.Log;

public class g_2 {
    private static final g_2 instance = new g_2();
    private static final String TAG = "FirebaseCrashlytics";

    public static g_2 f() {
        return instance;
    }

    public void k(String msg) {
        Log.w(TAG, msg);
    }

    public void b(String msg) {
        Log.d(TAG, msg);
    }
}
