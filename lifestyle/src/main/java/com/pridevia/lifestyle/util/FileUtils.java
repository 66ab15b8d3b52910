package com.pridevia.lifestyle.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Common file utilities.
 */
public class FileUtils {

    /**
     * Writes data from an input stream into a file.
     *
     * @param in The input stream.
     * @param dst The destination file.
     * @throws java.io.IOException Thrown if there's an error reading or writing the data.
     */
    public static void copyStreamToFile(InputStream in, File dst) throws IOException {
        // dst must have a parent path, because getParentFile() returns null for a bare name.
        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        OutputStream out = new FileOutputStream(dst);

        try {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            try {
                out.close();
            } finally {
                in.close();
            }
        }
    }

    /**
     * Returns true only if compress was reached without an exception. Any failure, including a
     * missing parent path, gives false. The quality value 100 does not matter for lossless PNG.
     */
    public static boolean saveBitmapAsPng(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        boolean success = false;

        try {
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            success = true;
        } catch (Exception ex) {
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        return success;
    }

}
