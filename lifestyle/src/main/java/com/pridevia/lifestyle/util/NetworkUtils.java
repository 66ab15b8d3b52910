package com.pridevia.lifestyle.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pridevia.lifestyle.LifestyleApp;

/**
 * Helper for checking network status and getting access to network information.
 */
public class NetworkUtils {

    /**
     * Get instance of the network info.
     *
     * @return the network info representation
     */
    public static NetworkInfo getActiveNetworkInfo() {
        // Depends on LifestyleApp.getAppContext() returning a usable context.
        ConnectivityManager conn = (ConnectivityManager) LifestyleApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return conn.getActiveNetworkInfo();
    }

    /**
     * Check for type.
     *
     * @return true if type is mobile, otherwise false
     */
    public static boolean isMobileConnected() {
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // With no active network the info is null and the result is false. Wi-Fi and other types
        // also give false.
        return networkInfo != null
                && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
