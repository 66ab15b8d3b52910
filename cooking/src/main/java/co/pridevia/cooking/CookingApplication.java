/*
 * Sets up global services at startup and hands them out through static getters: the app context,
 * the default event bus, a disk-backed image cache, a font-wrapped inflater and a ServiceClient
 * that listens on the bus. onCreate must run before the getters that return fields it assigns.
 * Location requests report back only as events posted on the bus. A server version code can be
 * compared against a fixed threshold.
 */
package co.pridevia.cooking;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import co.pridevia.cooking.app.ErrorActivity2;
import co.pridevia.cooking.app.ServiceClient;
import co.pridevia.cooking.models.AppVersion;
import co.pridevia.cooking.cache.DiskStore;
import co.pridevia.cooking.cache.ObjectCache;
import co.pridevia.cooking.util.location.LocationTracker;

import com.activeandroid.ActiveAndroid;
import com.crashlytics.android.Crashlytics;
import com.parse.Parse;
import com.parse.ParsePush;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CookingApplication extends Application {
    private static ObjectCache imageCache = null;
    private static ServiceClient appState;
    public static Context appContext;
    public static CookingApplication appInstance;

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getWrappedContext() {
        return CalligraphyContextWrapper.wrap(getAppContext());
    }

    public static de.greenrobot.event.EventBus getBus() {
        return de.greenrobot.event.EventBus.getDefault();
    }

    public static ObjectCache getImageCache() {
        return imageCache;
    }

    public static LayoutInflater getInflater() {
        return LayoutInflater.from(CalligraphyContextWrapper.wrap(getAppContext()));
    }

    public static ServiceClient getAppState() {
        return appState;
    }

    /**
     * Each call builds a new tracker. The forwarder stops it after the first fix.
     */
    public static void requestLocation() {
        LocationTracker locationTracker = new LocationTracker(getAppContext(), AppConfig.loaderConfig);
        locationTracker.setListener(new LocationEventForwarder(locationTracker));
        locationTracker.startUpdates();
    }

    /**
     * Parses the code as an int and compares it with 220, so "221" gives true and "220" gives
     * false. A null version or a non-numeric code ends in the catch and also gives true.
     */
    public static boolean isAboveVersion(AppVersion appVersion) {
        try {
            if (Integer.parseInt(appVersion.code) > 220) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        // This is set before anything else because AppConfig's static initializers read this
        // context, and AppConfig is first touched below when the cache path is built.
        appContext = getApplicationContext();
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setErrorActivityClass(ErrorActivity2.class);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.setLaunchErrorActivityWhenInBackground(false);
        cat.ereza.customactivityoncrash.CustomActivityOnCrash.install(this);
        Fabric.with(this, new Crashlytics());
        try {
            // If the disk store cannot be opened, imageCache stays null, and getImageCache returns
            // null.
            imageCache = ObjectCache.getInstance(new DiskStore(new File(AppConfig.externalDirPath + "cache/"), 220, 1024 * 1024 * 100));
        } catch (IOException e) {
        }
        new com.pixplicity.easyprefs.library.Prefs.Builder().setContext(this).setMode(Context.MODE_PRIVATE).setPrefsName(getPackageName()).setUseDefaultSharedPreference(true).build();
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder().setDefaultFontPath("IranSans.ttf").setFontAttrId(R.attr.fontPath).build());
        com.github.johnkil.print.PrintConfig.initDefault(getAssets(), "icons.ttf");
        appState = new ServiceClient();
        // Registering on the bus lets the ServiceClient receive events that other components post.
        getBus().register(appState);
        ActiveAndroid.initialize(this);
        if (AppConfig.pushEnabled) {
            Parse.initialize(this);
            ParsePush.subscribeInBackground("App");
        }
    }

}
