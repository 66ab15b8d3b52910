/*
 * Holds app-wide constants and builds on-disk paths for downloaded media under one folder on
 * external storage. The directory constants are computed when the class first loads and read the
 * application context, so they only work once LifestyleApp.onCreate has stored that context.
 */
package com.pridevia.lifestyle;

import android.os.Environment;

import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.util.StringUtils;
import com.pridevia.lifestyle.util.location.LocationRequestConfig;

import java.io.File;
import java.net.URI;

import retrofit.RestAdapter;

public class AppConfig {
    public static final Boolean DEBUG_MODE = true;

    public static final String CACHE_DIR = LifestyleApp.getAppContext().getCacheDir().getPath() + File.separator
            + LifestyleApp.getAppContext().getPackageName() + File.separator;
    public static final String STORAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
            + "ExampleAppData" + File.separator;

    public static final RestAdapter.LogLevel RETROFIT_LOG_LEVEL = RestAdapter.LogLevel.NONE;
    public static final Boolean PARSE_ENABLED = true;
    /**
     * Only the network provider is switched on; GPS and passive updates are off.
     */
    public static final LocationRequestConfig LOCATION_CONFIG = new LocationRequestConfig()
            .setNetworkEnabled(true)
            .setGpsEnabled(false)
            .setPassiveEnabled(false)
            .setMinDistance(10f)
            .setMinTime(10L)
            .setTimeout(10000);

    /**
     * Hashing the URL gives each distinct URL a stable file name, so the same image always maps to
     * the same path.
     */
    public static String getImagePath(String url) {
        return STORAGE_DIR + "images" + File.separator + StringUtils.md5(url) + ".jpg";
    }

    /**
     * Keeps only the last segment of the URL path and drops any query, so a URL ending in
     * /v/a.mp4?x=1 gives STORAGE_DIR + "videos/a.mp4". A URL that cannot be parsed, or a null one,
     * gives null.
     */
    public static String getVideoPath(String url) {
        String path = null;
        try {
            URI uri = new URI(url);
            String filename = new File(uri.getPath()).getName();
            path = STORAGE_DIR + "videos" + File.separator + filename;
        } catch (Exception ignored) {
        }
        return path;
    }

    public static String getAdImagePath(Listing ad) {
        // The ad and its id must be non-null; the trimmed id becomes part of the file name.
        return STORAGE_DIR + "images" + File.separator + "ad" + ad.id.trim() + ".jpg";
    }
}
