/*
 * Holds the app's fixed settings and path helpers: debug, push and REST logging flags, a cache
 * folder, an external storage folder, and the location request options, plus methods that turn a
 * remote URL or an ad into a local file path. The static path fields call
 * CookingApplication.getAppContext() while the class initializes, so the class must not load
 * before the application's onCreate has set that context.
 */
package co.pridevia.cooking;

import android.os.Environment;

import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.util.TextUtils;
import co.pridevia.cooking.util.location.LocationOptions;

import java.io.File;
import java.net.URI;

import retrofit.RestAdapter;

public class AppConfig {
    public static final Boolean debugMode = true;
    public static final Boolean pushEnabled = true;
    public static final RestAdapter.LogLevel restLogLevel = RestAdapter.LogLevel.NONE;
    public static final String cacheDirPath = CookingApplication.getAppContext().getCacheDir().getPath() + File.separator + CookingApplication.getAppContext().getPackageName() + File.separator;
    public static final String externalDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PrideviaCooking" + File.separator;
    public static final LocationOptions loaderConfig = new LocationOptions().setUseNetwork(true).setUseGps(false).setUsePassive(false).setMinDistance(10.0F).setMinTime(10L).setTimeout(10 * 1000);

    public static String getImageFilePath(String URL) {
        return externalDirPath + "images" + File.separator + TextUtils.md5(URL) + ".jpg";
    }

    public static String getVideoFilePath(String URL) {
        String fileName = null;
        try {
            File file = new File(new URI(URL).getPath());
            String name = file.getName();
            fileName = AppConfig.externalDirPath + "videos" + File.separator + name;
        } catch (Exception e) {
        }
        return fileName;
    }

    public static String getAdImageFilePath(ParcelableItem item) {
        // A trimmed id of " 42 " gives images/ad42.jpg.
        return externalDirPath + "images" + File.separator + "ad" + item.id.trim() + ".jpg";
    }

}
