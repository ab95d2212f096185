/*
 * Reports whether the app runs as an instant app and caches the answer in two static fields,
 * guarded by the class-wide lock of a synchronized method. On O and later it asks PackageManager.
 * Below O it probes the class loader for a runtime class.
 */
package app.permission;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public abstract class InstantAppChecker {
    private static Context appContext;
    private static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        boolean contextChanged = appContext != applicationContext;
        Context cachedContext = appContext;
        // The cached answer is reused only when a context is stored, an answer exists and the
        // caller's application context is the same object; otherwise it is recomputed.
        if (!(cachedContext == null || cachedInstantApp == null || contextChanged)) {
            return cachedInstantApp.booleanValue();
        }
        cachedInstantApp = null;
        if (PlatformVersion.isAtLeastO()) {
            cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                // Below O, finding this runtime class counts as running instant, and
                // its absence counts as not.
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.FALSE;
            }
        }
        // The context is stored after the answer, so the next call with the same application
        // context returns the cache.
        appContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }
}
