/*
 * Writes data to files: copyStream copies an input stream into a file, and saveBitmap stores a
 * bitmap as PNG. Both create missing parent directories first.
 */
package com.pridevia.tourism.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static void copyStream(InputStream in, File outFile) throws IOException {
        if (!outFile.getParentFile().exists())
            outFile.getParentFile().mkdirs();
        // The nested finally blocks close the output and then the input even when reading or
        // writing throws. Copy errors still reach the caller.
        try {
            OutputStream out = new FileOutputStream(outFile);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read reports the end of the stream.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, File outFile) {
        // Becomes true only when the file opened and compress returned without throwing. Any
        // exception, including one from directory setup, leaves it false, and a failing close is
        // ignored.
        boolean result = false;
        FileOutputStream out = null;
        try {
            if (!outFile.getParentFile().exists())
                outFile.getParentFile().mkdirs();
            out = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is ignored
            result = true;
        } catch (Exception ignored) {
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
        return result;
    }
}
