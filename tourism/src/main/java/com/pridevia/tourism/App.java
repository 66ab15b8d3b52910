/*
 * Sets up the application process. onCreate installs a crash screen and crash reporting, then sets
 * up an HTTP disk cache, preferences, fonts and icon glyphs. It also registers a DataManager on
 * the default EventBus, starts ActiveAndroid and, when enabled, Parse push. The static fields and
 * getters give the rest of the app the same context, bus, cache and inflater, so they are valid
 * only after onCreate has run. requestLocation pairs a LocationFinder with a LocationForwarder,
 * which turns location callbacks into bus events.
 */
package com.pridevia.tourism;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.activeandroid.ActiveAndroid;
import com.pridevia.tourism.app.DataManager;
import com.pridevia.tourism.app.ErrorActivity;
import com.pridevia.tourism.models.Version;
import com.pridevia.tourism.cache.CacheManager;
import com.pridevia.tourism.cache.DiskCache;
import com.pridevia.tourism.util.location.LocationFinder;
import com.crashlytics.android.Crashlytics;
import com.parse.Parse;
import com.parse.ParsePush;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class App extends Application {

    public static App instance;
    public static Context appContext;
    private static DataManager busSubscriber;
    private static CacheManager httpCache = null;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // This must run before Constants is first read below, because the Constants static
        // initializer builds cacheDirectory from App.getAppContext() and would otherwise get null.
        appContext = getApplicationContext();

        // The error activity and the background flag are set before install, so the handler uses
        // them from the start. With background launch off, a crash while the app is in the
        // background does not open ErrorActivity.
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setErrorActivityClass(ErrorActivity.class);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setLaunchErrorActivityWhenInBackground(false);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this);

        Fabric.with(this, new Crashlytics());

        try {
            File cacheDirectory = new File(Constants.storageDirectory + "cache/");
            // The size limit is 100 * 1024 * 1024 = 104,857,600 bytes.
            DiskCache cache = new DiskCache(cacheDirectory, 210, 100 * 1024 * 1024);
            // If the DiskCache constructor throws, the cache keeps its entries in memory only.
            httpCache = CacheManager.getInstance(cache);
        } catch (IOException e) {
            httpCache = CacheManager.getInstance(null);
        }

        new com.pixplicity.easyprefs.library.Prefs.Builder()
                .setContext(this)
                .setMode(Context.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("IranSans.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );

        com.github.johnkil.print.PrintConfig.initDefault(getAssets(), "icons.ttf");

        busSubscriber = new DataManager();
        // The subscriber goes on the default EventBus, the one getBus returns, so events posted
        // anywhere in the app reach it. getBusSubscriber returns this instance.
        getBus().register(busSubscriber);

        ActiveAndroid.initialize(this);

        if (Constants.parseEnabled) {
            Parse.initialize(this);
            ParsePush.subscribeInBackground("App");
        }
    }

    public static Context getAppContext() {
        return App.appContext;
    }

    public static Context getCalligraphyContext() {
        return CalligraphyContextWrapper.wrap(getAppContext());
    }

    public static de.greenrobot.event.EventBus getBus() {
        return de.greenrobot.event.EventBus.getDefault();
    }

    public static CacheManager getHttpCache() {
        return httpCache;
    }

    /**
     * Each call builds a new inflater over a Calligraphy-wrapped context, so the views it inflates
     * get the default font set in onCreate.
     */
    public static LayoutInflater getLayoutInflater() {
        LayoutInflater inflator = LayoutInflater.from(CalligraphyContextWrapper.wrap(getAppContext()));
        return inflator;
    }

    public static DataManager getBusSubscriber() {
        return busSubscriber;
    }

    public static void requestLocation() {
        // This uses network location only, per Constants.downloadConfig. The forwarder stops the
        // finder after the first fix.
        LocationFinder service = new LocationFinder(getAppContext(), Constants.downloadConfig);
        service.setCallback(new LocationForwarder(service));
        service.startUpdates();
    }

    /**
     * Returns true if the given version code is greater than the current one,
     * or if it cannot be parsed.
     */
    public static boolean isUpdateAvailable(Version version) {
        boolean result = true;

        try {
            // The code is compared against 210: "215" gives true, while "210" or "7" gives false.
            // A null version or code, or "abc", throws inside the try and leaves result true.
            if (Integer.parseInt(version.code) <= 210)
                result = false;
        } catch (Exception e) {
        }

        return result;
    }

}
