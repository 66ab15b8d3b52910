package com.pridevia.decoration.settings;

import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A helper that caches instances of {@link Typeface} loaded from files, keyed by file name.
 */
public class TypefaceCache {

    /**
     * Cache of previously loaded typefaces.
     */
    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Loads a Typeface from a given source file.
     *
     * @param source the file to load the typeface from
     * @return the typeface, or null if it could not be loaded
     */
    public static Typeface loadTypeface(File source) {
        // Entries are keyed by file name only, so same-named files in different folders share one
        // entry.
        String cacheKey = source.getName();
        synchronized (typefaceCache) {
            try {
                if (!typefaceCache.containsKey(cacheKey)) {
                    Typeface tf = Typeface.createFromFile(source);
                    typefaceCache.put(cacheKey, tf);
                    return tf;
                } else {
                    return typefaceCache.get(cacheKey);
                }
            } catch (Exception ex) {
                // A failure is cached as null, so later calls for that name return null without
                // retrying.
                typefaceCache.put(cacheKey, null);
                return null;
            }
        }
    }
}
