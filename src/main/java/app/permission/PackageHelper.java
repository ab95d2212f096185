/*
 * Wraps a Context and its PackageManager for permission checks, package, label and icon lookups,
 * and checks on who is calling. The lookups pass straight through and let NameNotFoundException
 * propagate. isCallerInstantApp sends the app's own uid to InstantAppChecker and any other uid
 * through getNameForUid. checkAppOp turns a SecurityException from AppOpsManager.checkPackage into
 * false.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageHelper {
    protected final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public int checkSelfPermission(String permission) {
        // Grants when either the caller of the current IPC or this app itself holds the
        // permission.
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public Pair<CharSequence, Drawable> getAppLabelAndIcon(String packageName) throws PackageManager.NameNotFoundException {
        // ApplicationInfo is fetched once, with flags 0, and both the label and the icon are taken
        // from it.
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(context.getPackageManager().getApplicationLabel(applicationInfo), context.getPackageManager().getApplicationIcon(applicationInfo));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        // Outside an incoming IPC call, getCallingUid returns this process's own uid, so that case
        // takes the cached check.
        int callingUid = Binder.getCallingUid();
        if (callingUid == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(context);
        }
        // For any other uid the answer is false below O.
        if (!PlatformVersion.isAtLeastO()) {
            return false;
        }
        // An unknown uid gives a null name, which counts as not instant.
        String nameForUid = context.getPackageManager().getNameForUid(callingUid);
        return nameForUid != null && context.getPackageManager().isInstantApp(nameForUid);
    }

    public final boolean checkAppOp(int uid, String packageName) {
        try {
            // "appops" is the value of Context.APP_OPS_SERVICE.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the package does not belong to the uid.
            // Only that exception is caught, so the null-service NullPointerException escapes to
            // the caller.
            appOpsManager.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
