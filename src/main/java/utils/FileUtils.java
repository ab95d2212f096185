/*
 * Stateless static helpers. createFile only builds a path and its parent folder, while readFile
 * and readRawResource open a stream and hand it to read, which drains it and closes it.
 */
package utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Names files under app folders and reads whole files or raw resources as UTF-8 text.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Returns dir/folder/name.ext, creating the folder; the file itself may not exist yet.
     */
    public static File createFile(File dir, String folder, String name, String ext) {
        File parent = new File(dir, folder);
        parent.mkdirs();
        // Example: createFile(dir, "logs", "a", "txt") gives dir/logs/a.txt. mkdirs returns false
        // both when the folder exists and when it cannot be made, and that result is ignored.
        return new File(parent, name + "." + ext);
    }

    public static String readFile(File file) throws IOException {
        return read(new FileInputStream(file));
    }

    public static String readRawResource(Context context, int id) throws IOException {
        return read(context.getResources().openRawResource(id));
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The whole stream is held in memory, and bytes that are not valid UTF-8 become
            // replacement characters instead of raising an error.
            return out.toString("UTF-8");
        }
    }
}
