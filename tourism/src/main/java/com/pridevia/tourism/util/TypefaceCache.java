/*
 * Process-wide cache of typefaces loaded from font files, keyed by file name alone and guarded by
 * a lock on the map. A failed load is stored as null, so containsKey stops it from being retried
 * and callers get null.
 */
package com.pridevia.tourism.util;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final Map<String, Typeface> cache = new HashMap<>();


    public static Typeface loadTypeface(File srcFile) {
        Typeface t = null;
        String fileName = srcFile.getName();

        synchronized (cache) {
            if (!cache.containsKey(fileName)) {
                try {
                    t = Typeface.createFromFile(srcFile);
                    cache.put(fileName, t);
                } catch (Exception e) {
                    cache.put(fileName, null);
                    return null;
                }
            } else {
                t = cache.get(fileName);
            }
        }
        return t;
    }
}
