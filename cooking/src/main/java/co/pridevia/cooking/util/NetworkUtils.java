/*
 * Reads connectivity state through the application context, so callers pass no Context.
 */
package co.pridevia.cooking.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import co.pridevia.cooking.CookingApplication;

public class NetworkUtils {

    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager)CookingApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when no network is active; callers must check for it, as isMobileConnected
        // does.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Check if there is an active connection to a mobile network
     */
    public static boolean isMobileConnected(){
        NetworkInfo info = getActiveNetworkInfo();
        // Wifi and other network types return false here even when they are connected.
        return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE);
    }
}
