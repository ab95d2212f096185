/*
 * Treats a file as stale when its modification time is zero or unknown, or older than the given
 * hours.
 */
package app.ads2;

import java.io.File;

public abstract class FileExpiry {

    public static final boolean isOlderThanHours(File file, int hours) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
        return file.lastModified() <= 0 || System.currentTimeMillis() - file.lastModified() > ((long) hours * 3600000);
    }
}
