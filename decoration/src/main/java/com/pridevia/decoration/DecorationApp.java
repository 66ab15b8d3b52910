/*
 * Sets up process-wide services once when the application starts and hands them out through static
 * getters: crash reporting, a disk cache, preferences, default text and icon fonts, an API state
 * object subscribed to the default EventBus, the ActiveAndroid database and, when enabled, push
 * subscription. The statics are only filled in by onCreate, so the getters return null before it
 * runs. startCacheSetup starts a location request whose results arrive as events on the same bus.
 */
package com.pridevia.decoration;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.activeandroid.ActiveAndroid;
import com.pridevia.decoration.app.ApiManager;
import com.pridevia.decoration.app.ErrorActivity2;
import com.pridevia.decoration.models.AppVersion;
import com.pridevia.decoration.cache.CacheManager;
import com.pridevia.decoration.cache.DiskCache;
import com.pridevia.decoration.util.location.LocationTracker;
import com.crashlytics.android.Crashlytics;
import com.parse.ParsePush;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class DecorationApp extends Application {
    public static DecorationApp instance;
    public static Context appContext;
    private static ApiManager appState;
    private static CacheManager cache = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before the first use of AppConfig below, because AppConfig's CACHE_DIR reads
        // this context while that class loads.
        appContext = getApplicationContext();

        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setErrorActivityClass(ErrorActivity2.class);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setLaunchErrorActivityWhenInBackground(false);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this);

        Fabric.with(this, new Crashlytics());
        try {
            // If the disk cache cannot be opened, the exception is ignored and getCache keeps
            // returning null, so callers must cope with a null cache. The size limit is 100 * 1024
            // * 1024 = 104857600 bytes.
            cache = CacheManager.getInstance(new DiskCache(
                    new File(AppConfig.STORAGE_DIR + "cache/"),
                    200, 100 * 1024 * 1024));
        } catch (IOException e) {

        }

        new com.pixplicity.easyprefs.library.Prefs.Builder()
                .setContext(DecorationApp.this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                        .setDefaultFontPath("IranSans.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );
        com.github.johnkil.print.PrintConfig.initDefault(getAssets(), "icons.ttf");

        appState = new ApiManager();
        // Registered on the default bus so the ApiManager receives events posted anywhere in the
        // app.
        getBus().register(appState);

        ActiveAndroid.initialize(this);

        if (AppConfig.PUSH_ENABLED) {
            com.parse.Parse.initialize(this);
            ParsePush.subscribeInBackground("App");
        }


    }

    public static Context getAppContext() {
        return appContext;
    }

    public static LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getCalligraphyContext());
    }


    public static Context getCalligraphyContext() {
        return CalligraphyContextWrapper.wrap(getAppContext());
    }

    public static de.greenrobot.event.EventBus getBus() {
        return de.greenrobot.event.EventBus.getDefault();
    }

    public static CacheManager getCache() {
        return cache;
    }

    public static ApiManager getAppState() {
        return appState;
    }


    public static void startCacheSetup() {
        LocationTracker fetcher = new LocationTracker(getAppContext(), AppConfig.REQUEST_CONFIG);
        fetcher.setListener(new LocationEventPoster(fetcher));

        fetcher.start();
    }

    /**
     * Returns false only when code parses to an int of 200 or less: "200" gives false and "201"
     * gives true. A null version, a null code or text such as "abc" throws inside the try and
     * gives true.
     */
    public static boolean isAboveVersion200(AppVersion appVersion) {
        boolean result = true;
        try {
            if (Integer.parseInt(appVersion.code) <= 200)
                result = false;
        } catch (Exception e) {
            return result;
        }
        return result;
    }
}
