/*
 * Reads the currently active network from the system connectivity service, using the application
 * context, and checks whether it is a connected mobile link.
 */
package com.pridevia.decoration.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pridevia.decoration.DecorationApp;

public class NetworkUtils {

    public static NetworkInfo getNetworkInfo() {
        ConnectivityManager cm =
                (ConnectivityManager) DecorationApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, so callers must check for it.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork;
    }

    public static boolean isMobileConnected() {
        NetworkInfo activeNetwork = getNetworkInfo();
        // Null, disconnected, or non-mobile networks such as Wi-Fi all give false.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }

}
