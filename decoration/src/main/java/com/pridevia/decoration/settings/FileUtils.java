/*
 * Writes an input stream or a bitmap to a file, creating any missing parent directories first.
 */
package com.pridevia.decoration.settings;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static void copyStream(InputStream inputStream, File outFile) throws IOException {
        // outFile must have a parent path, because getParentFile() returns null otherwise.
        if (!outFile.getParentFile().exists())
            outFile.getParentFile().mkdirs();
        OutputStream outputStream = new FileOutputStream(outFile);
        try {
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 1024
            // bytes.
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // Output is closed first, then input is closed even if that fails, so the caller gives
            // up inputStream to this method.
            try {
                outputStream.close();
            } finally {
                inputStream.close();
            }
        }
    }


    public static boolean saveBitmap(Bitmap bitmap, File outFile) {
        boolean result = false;
        FileOutputStream out = null;
        try {
            if (!outFile.getParentFile().exists())
                outFile.getParentFile().mkdirs();
            out = new FileOutputStream(outFile);
            // Any exception, including a failure to create the directory or open the file, leaves
            // result false; a close failure after a successful write is ignored and still returns
            // true.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is
            // ignored
            result = true;
        } catch (Exception e) {
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }


}
