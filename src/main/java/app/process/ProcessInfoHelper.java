/*
 * Builds Crashlytics ProcessDetails records for the app. getRunningProcesses turns every running
 * process with the app's uid into a record and flags the one whose name equals the app's default
 * process name. getCurrentProcess picks this pid from that list, or builds a fallback from the
 * process name the OS reports. A single shared instance is exposed, and createProcessInfo$default
 * fills defaulted arguments from a bit mask before delegating to buildProcessInfo.
 */
package app.process;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails;

public final class ProcessInfoHelper {
    public static final ProcessInfoHelper instance = new ProcessInfoHelper();

    private ProcessInfoHelper() {}

    /**
     * From API 34 on it uses Process.myProcessName. From 28 to 33 it uses
     * Application.getProcessName and maps null to an empty string. Below 28 it returns an empty
     * string, so callers must accept one.
     */
    private final String getCurrentProcessName() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt > 33) {
            String myProcessName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(myProcessName, "{\n      Process.myProcessName()\n    }");
            return myProcessName;
        }
        if (sdkInt < 28) {
            return "";
        }
        String processName = Application.getProcessName();
        if (processName == null) {
            processName = "";
        }
        return processName;
    }

    /**
     * Bit 2 resets pid to 0, bit 4 resets importance to 0 and bit 8 forces isDefaultProcess false.
     * No bit touches processName, so it always passes through. Example: mask 12 keeps the given
     * pid, sets importance 0 and forces false.
     */
    public static ProcessDetails createProcessInfo$default(ProcessInfoHelper processInfoHelper, String processName, int pid, int importance, boolean isDefaultProcess, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pid = 0;
        }
        return processInfoHelper.buildProcessInfo(processName, pid, (mask & 4) != 0 ? 0 : importance, (mask & 8) != 0 ? false : isDefaultProcess);
    }

    public final ProcessDetails createProcessInfo(String processName, int pid, int importance) {
        Intrinsics.checkNotNullParameter(processName, "processName");
        // Mask 8 only forces isDefaultProcess false, which is the value already passed, so pid and
        // importance arrive unchanged.
        return createProcessInfo$default(this, processName, pid, importance, false, 8, null);
    }

    public final ProcessDetails buildProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
        Intrinsics.checkNotNullParameter(processName, "processName");
        ProcessDetails processDetails = ProcessDetails.builder()
                .setProcessName(processName)
                .setPid(pid)
                .setImportance(importance)
                .setDefaultProcess(isDefaultProcess)
                .build();
        Intrinsics.checkNotNullExpressionValue(processDetails, "builder()\n      .setProc\u2026ltProcess)\n      .build()");
        return processDetails;
    }

    public final List getRunningProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The uid and the default process name are read once and compared against every running
        // entry below.
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        // A null list, from a missing service or from the call itself, is replaced by an empty list
        // before iterating.
        if (runningAppProcesses == null) {
            runningAppProcesses = CollectionsKt.emptyList();
        }
        // Null entries are dropped before the uid check, so the field reads below cannot hit null.
        Iterable<ActivityManager.RunningAppProcessInfo> processes = CollectionsKt.filterNotNull(runningAppProcesses);
        ArrayList<ActivityManager.RunningAppProcessInfo> sameUidProcesses = new ArrayList();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processes) {
            if (runningAppProcessInfo.uid == uid) {
                sameUidProcesses.add(runningAppProcessInfo);
            }
        }
        // For a collection, collectionSizeOrDefault returns its size, so the output list is sized
        // to the filtered count.
        ArrayList processDetails = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo info : sameUidProcesses) {
            processDetails.add(ProcessDetails.builder()
                    .setProcessName(info.processName)
                    .setPid(info.pid)
                    .setImportance(info.importance)
                    .setDefaultProcess(Intrinsics.areEqual(info.processName, processName))
                    .build());
        }
        return processDetails;
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int pid = android.os.Process.myPid();
        Iterator iterator = getRunningProcesses(context).iterator();
        Object match;
        // Takes the first entry whose getPid() equals this process's pid.
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((ProcessDetails) match).getPid() != pid);
        ProcessDetails current = (ProcessDetails) match;
        // The fallback uses mask 12: the pid is kept, importance is 0 and the process is not
        // default. Below API 28 the record's name is the empty string.
        return current == null ? createProcessInfo$default(this, getCurrentProcessName(), pid, 0, false, 12, null) : current;
    }
}
