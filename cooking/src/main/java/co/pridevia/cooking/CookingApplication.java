package co.pridevia.cooking;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import co.pridevia.cooking.app.ErrorActivity2;
import co.pridevia.cooking.app.ServiceClient;
import co.pridevia.cooking.models.AppVersion;
import co.pridevia.cooking.cache.DiskStore;
import co.pridevia.cooking.cache.ObjectCache;
import co.pridevia.cooking.c.a.LocationTracker;

import com.activeandroid.ActiveAndroid;
import com.crashlytics.android.Crashlytics;
import com.parse.Parse;
import com.parse.ParsePush;

import io.a.a.a.f;

import java.io.File;
import java.io.IOException;

import uk.co.chrisjenx.calligraphy.c;

/**
 * Process-wide setup. The static fields are only filled in onCreate, so they read null before it
 * runs.
 */
public class CookingApplication extends Application {
    private static ObjectCache imageCache = null;
    private static ServiceClient appState;
    public static Context appContext;
    public static CookingApplication appInstance;

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getWrappedContext() {
        return c.a(getAppContext());
    }

    public static b.a.a.c getBus() {
        return b.a.a.c.a();
    }

    public static ObjectCache getImageCache() {
        return imageCache;
    }

    public static LayoutInflater getInflater() {
        return LayoutInflater.from(c.a(getAppContext()));
    }

    public static ServiceClient getAppState() {
        return appState;
    }

    /**
     * Each call starts a new tracker. The forwarder stops it after the first fix.
     */
    public static void requestLocation() {
        LocationTracker locationTracker = new LocationTracker(getAppContext(), AppConfig.loaderConfig);
        locationTracker.setListener(new LocationEventForwarder(locationTracker));
        locationTracker.startUpdates();
    }

    /**
     * Compares the numeric version code with 220: "221" gives true and "220" gives false. A code
     * that fails to parse, or is null, also gives true.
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
        // These must be set first. AppConfig's static fields call getAppContext(), and AppConfig
        // is first loaded by the cache path below.
        appInstance = this;
        appContext = getApplicationContext();
        cat.ereza.customactivityoncrash.a_2.a(ErrorActivity2.class);
        cat.ereza.customactivityoncrash.a_2.a(false);
        cat.ereza.customactivityoncrash.a_2.a(this);
        f.a(this, new Crashlytics());
        try {
            // The third argument is 1024 * 1024 * 100 = 104857600. On IOException imageCache stays
            // null, so getImageCache callers must handle null.
            imageCache = ObjectCache.getInstance(new DiskStore(new File(AppConfig.externalDirPath + "cache/"), 220, 1024 * 1024 * 100));
        } catch (IOException e) {
        }
        new com.f.a.a.b_2().a(this).a(0).a(getPackageName()).a(true).a();
        uk.co.chrisjenx.calligraphy.a_2.a(new uk.co.chrisjenx.calligraphy.b_2().a("IranSans.ttf").a(R.attr.fontPath).a());
        com.github.johnkil.print.a_2.a(getAssets(), "icons.ttf");
        appState = new ServiceClient();
        getBus().a(appState);
        // Must run before any ActiveAndroid model such as Read2 is queried or saved.
        ActiveAndroid.initialize(this);
        if (AppConfig.pushEnabled) {
            Parse.initialize(this);
            ParsePush.subscribeInBackground("App");
        }
    }

}
