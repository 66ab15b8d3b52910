/*
 * Holds app-wide switches, storage roots and location request settings. The helpers map remote
 * images, videos and ad images to file paths under the external storage folder.
 */
package com.pridevia.tourism;

import android.os.Environment;

import com.pridevia.tourism.util.location.LocationOptions;
import com.pridevia.tourism.util.StringUtils;
import com.pridevia.tourism.models.Ad;

import java.io.File;
import java.net.URI;

import retrofit.RestAdapter;

public class Constants {

    public static final Boolean debugEnabled = true;
    public static final Boolean parseEnabled = true;
    public static final RestAdapter.LogLevel retrofitLogLevel = RestAdapter.LogLevel.NONE;

    public static final String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PrideviaTourism" + File.separator;
    /**
     * This is computed when the class first loads, so App.onCreate must have set the app context
     * before any field here is read.
     */
    public static final String cacheDirectory = App.getAppContext().getCacheDir().getPath() + File.separator + App.getAppContext().getPackageName() + File.separator;

    public static final LocationOptions downloadConfig = new LocationOptions()
            .setUseNetwork(true)
            .setUseGps(false)
            .setUsePassive(false)
            .setMinDistance(10.0F)
            .setMinTime(10L)
            .setInterval(10000);

    public static String imagePath(String file) {
        // Hashing with StringUtils.md5 always maps the same input to the same file name.
        return storageDirectory + "images" + File.separator + StringUtils.md5(file) + ".jpg";
    }

    public static String videoPath(String path) {
        String filename = null;

        try {
            filename = new File(new URI(path).getPath()).getName();
            return Constants.storageDirectory + "videos" + File.separator + filename;
        } catch (Exception e) {
        }

        return null;
    }

    public static String adImagePath(Ad ad) {
        // The id is trimmed, so " 12 " gives ad12.jpg.
        return storageDirectory + "images" + File.separator + "ad" + ad.id.trim() + ".jpg";
    }

}
