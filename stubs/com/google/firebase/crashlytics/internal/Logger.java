// Stand-in for Crashlytics' logger (not served here): writes to Android's log under Crashlytics' tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger instance = new Logger();
    private static final String TAG = "FirebaseCrashlytics";

    public static Logger getLogger() {
        return instance;
    }

    public void w(String msg) {
        Log.w(TAG, msg);
    }

    public void d(String msg) {
        // Unconditional here; Crashlytics gates debug on isLoggable.
        Log.d(TAG, msg);
    }
}
