/*
 * Caches typefaces loaded from font files so that each file is read once, with calls serialized on
 * the shared map.
 */
package co.pridevia.cooking.util;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    private final static Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(File file) {
        // Keyed by file name only, so same-named files in different folders share one entry.
        String key = file.getName();
        synchronized (typefaceCache) {
            try {
                if (!typefaceCache.containsKey(key)) {
                    Typeface typeFace = Typeface.createFromFile(file);
                    typefaceCache.put(key, typeFace);
                    return typeFace;
                } else {
                    return typefaceCache.get(key);
                }
            } catch (Exception e) {
                // A failed load is cached as null, so later calls for that name return null
                // without retrying.
                typefaceCache.put(key, null);
                return null;
            }
        }
    }
}
