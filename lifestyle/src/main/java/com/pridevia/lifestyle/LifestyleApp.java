/*
 * Application entry point that sets up crash reporting, the disk object cache, preferences, fonts,
 * the local database and push messages, then exposes the results through static getters. The
 * getters read static fields filled in onCreate, so they return null if called before it runs. The
 * disk cache also stays null when it could not be opened. Location requests and the server status
 * check are small helpers built on the same shared context and event bus.
 */
package com.pridevia.lifestyle;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.activeandroid.ActiveAndroid;
import com.pridevia.lifestyle.app.ApiManager;
import com.pridevia.lifestyle.app.StartupErrorActivity;
import com.pridevia.lifestyle.models.VersionInfo;
import com.pridevia.lifestyle.cache.DiskCache;
import com.pridevia.lifestyle.cache.ObjectCache;
import com.pridevia.lifestyle.util.location.LocationTracker;
import com.crashlytics.android.Crashlytics;
import com.parse.Parse;
import com.parse.ParsePush;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class LifestyleApp extends Application {
    public static LifestyleApp instance;
    public static Context appContext;
    private static ObjectCache diskCache = null;
    private static ApiManager appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This must come before any AppConfig access below, because AppConfig's static directory
        // paths call getAppContext while that class loads.
        appContext = getApplicationContext();
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setErrorActivityClass(StartupErrorActivity.class);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setLaunchErrorActivityWhenInBackground(false);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this);
        Fabric.with(this, new Crashlytics());
        try {
            // The size argument works out to 100 * 1024 * 1024 = 104,857,600 bytes. If opening
            // fails, the IOException is dropped and getDiskCache returns null.
            diskCache = ObjectCache.getInstance(new DiskCache(new File(AppConfig.STORAGE_DIR + "cache/"), 200, 100 * 1024 * 1024));
        } catch (IOException ignored) {

        }

        new com.pixplicity.easyprefs.library.Prefs.Builder().setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true).build();
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                .setDefaultFontPath("IranSans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        com.github.johnkil.print.PrintConfig.initDefault(getAssets(), "icons.ttf");
        appComponent = new ApiManager();
        // From here on, ApiManager receives events posted on the shared default bus.
        getEventBus().register(appComponent);
        ActiveAndroid.initialize(this);
        if (AppConfig.PARSE_ENABLED) {
            Parse.initialize(this);
            ParsePush.subscribeInBackground("App");
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getCalligraphyContext() {
        return CalligraphyContextWrapper.wrap(getAppContext());
    }

    public static de.greenrobot.event.EventBus getEventBus() {
        return de.greenrobot.event.EventBus.getDefault();
    }

    public static ObjectCache getDiskCache() {
        return diskCache;
    }

    public static LayoutInflater getInflater() {
        // Wrapping the context lets Calligraphy apply the default font configured in onCreate to
        // every view inflated through this inflater.
        return LayoutInflater.from(CalligraphyContextWrapper.wrap(getAppContext()));
    }

    public static ApiManager getAppComponent() {
        return appComponent;
    }

    public static void requestLocation() {
        // Each call creates a fresh tracker; the callback keeps a reference to it so it can stop
        // this tracker once a fix arrives.
        LocationTracker tracker = new LocationTracker(getAppContext(), AppConfig.LOCATION_CONFIG);
        tracker.setCallback(new LocationEventCallback(tracker));
        tracker.requestLocation();
    }

    // Codes above 200, as well as codes that cannot be parsed, count as errors.
    public static boolean isErrorStatus(VersionInfo versionInfo) {
        boolean hasError = true;
        try {
            // For example "200" or "-5" gives false and "201" gives true. A null code, or a null
            // versionInfo, throws inside the try and leaves the result true.
            int code = Integer.parseInt(versionInfo.code);
            if (code <= 200)
                hasError = false;
        } catch (Exception ignored) {

        }
        return hasError;
    }
}
