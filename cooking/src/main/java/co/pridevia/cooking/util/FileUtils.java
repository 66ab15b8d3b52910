/*
 * Writes data to files and creates any missing parent directories first. One method copies a
 * stream and closes both ends. The other stores a Bitmap as PNG and reports success as a boolean
 * instead of throwing.
 */
package co.pridevia.cooking.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The caller hands over the input stream: it is closed on every path, including when the copy
     * throws.
     */
    public static void copyStream(InputStream input, File file) throws IOException {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        OutputStream output = null;
        try {
            output = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int bytesRead;
            // Copies in 1024-byte chunks and writes only bytesRead bytes of each, so a short final
            // read does not write stale buffer data.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
        } finally {
            // The nested finally makes input.close run even when output.close throws.
            try {
                if (output != null) {
                    output.close();
                }
            } finally {
                input.close();
            }
        }
    }

    /**
     * Any exception, such as a null bitmap or a path that cannot be written, ends in a false
     * result rather than propagating.
     */
    public static boolean saveBitmap(Bitmap imageBitmap, File file) {
        boolean result = false;
        FileOutputStream fos = null;
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            result = true;
        } catch (Exception e) {
            // just catch
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return result;
    }

}
