/*
 * Loads each font file once and reuses it, keyed by file name only, so same-named files in
 * different folders share one entry; all access locks the shared map.
 */
package com.pridevia.lifestyle.util;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static Typeface loadTypeface(File path) {
        String key = path.getName();

        synchronized (cache) {
            try {
                if (!cache.containsKey(key)) {
                    Typeface t = Typeface.createFromFile(path);
                    cache.put(key, t);

                    return t;
                }
            } catch (Exception e) {
                // A failed load is kept as null, so later calls for that name return null without
                // retrying.
                cache.put(key, null);
                return null;
            }

            return cache.get(key);
        }
    }

}
