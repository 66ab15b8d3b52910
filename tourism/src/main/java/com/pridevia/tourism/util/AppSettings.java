/*
 * Static accessors over the Prefs preference store: each getter reads one key with a fixed default
 * for a missing value, and each setter writes it, so values outlast the process and every caller
 * sees the last write. The class keeps no state of its own. Font size, typeface and launch count
 * derive their result from the stored value instead of passing it through, and getTypeface below
 * API 19 ignores the store.
 */
package com.pridevia.tourism.util;

import android.os.Build;

import com.pixplicity.easyprefs.library.Prefs;

public class AppSettings {

    /**
     * Each getter and setter pair uses one key constant, spelled exactly as here; font size uses
     * fontSize2.
     */
    private static String darkMode = "DARK_MODE";
    private static String fontSize = "font_size";
    private static String fontSize2 = "font_size2";
    private static String brightness = "brighness";
    private static String keepScreenOn = "keep_screen_on";
    private static String backgroundColor = "background_color";
    private static String typeface = "typeface";
    private static String launchCount = "launchCount";
    private static String suggestChangeTheme = "suggest_change_theme";
    private static String suggestDialogValidTo = "suggest_dialog_valid_to";
    private static String isUpgraded = "IS_UPGRADED";
    private static String showDisplaySettings = "show_display_settings";

    /**
     * Off until setDarkMode(true) is stored.
     */
    public static boolean isDarkMode() {
        return Prefs.getBoolean(darkMode, false);
    }

    public static void setDarkMode(boolean enabled) {
        Prefs.putBoolean(darkMode, enabled);
    }

    public static double getFontSize() {
        // Default is 1.1 on API 19 and up, and 1.2 below.
        return Prefs.getDouble(fontSize2, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? 1.1 : 1.2);
    }

    public static double increaseFontSize() {
        // Reads through getFontSize, so the first step starts from the API-dependent default; for
        // example, 1.1 becomes about 1.2.
        double currentFontSize = getFontSize();
        // Steps by 0.1 with no upper bound. Doubles drift: 1.1 + 0.1 gives 1.2000000000000002.
        double newFontSize = currentFontSize + 0.1;
        Prefs.putDouble(fontSize2, newFontSize);
        return newFontSize;
    }

    public static double decreaseFontSize() {
        double currentFontSize = getFontSize();
        // Example: from 1.1 the result, about 1.0, is stored and returned. From 0.35 the result,
        // about 0.25, is not above 0.3, so nothing is stored and about 0.35 comes back.
        double newFontSize = currentFontSize - 0.1;
        // Sizes at or below 0.3 are never written. 0.1 is added back so the returned value matches
        // the kept size.
        if (newFontSize > 0.3)
            Prefs.putDouble(fontSize2, newFontSize);
        else
            newFontSize += 0.1;
        return newFontSize;
    }

    public static void setBrightness(int level) {
        Prefs.putInt(brightness, level);
    }

    public static int getBrightness() {
        // Defaults to -1 while no level has been stored.
        return Prefs.getInt(brightness, -1);
    }

    public static void setKeepScreenOn(boolean enabled) {
        Prefs.putBoolean(keepScreenOn, enabled);
    }

    public static boolean isKeepScreenOn() {
        return Prefs.getBoolean(keepScreenOn, false);
    }

    public static String getBackgroundColor() {

        // The colour is kept as a hex string, and is white when none is stored.
        return Prefs.getString(backgroundColor, "#FFFFFF");
    }

    public static void setBackgroundColor(String color) {
        Prefs.putString(backgroundColor, color);
    }

    public static void setTypeface(String font) {
        Prefs.putString(typeface, font);
    }

    public static String getTypeface() {
        // Below API 19, Prefs is never consulted and tahoma is always returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return "tahoma";
        // With nothing stored, the default IranSans.ttf maps to IranSans below.
        String tf = Prefs.getString(typeface, "IranSans.ttf");
        // File names map to names without an extension, and koodak and sans both become IranSans.
        // Any other value is returned unchanged.
        if (tf.equals("koodak.ttf"))
            tf = "IranSans";
        else if (tf.equals("sans.ttf"))
            tf = "IranSans";
        else if (tf.equals("nazanin.ttf"))
            tf = "nazanin";
        else if (tf.equals("yekan.ttf"))
            tf = "yekan";
        else if (tf.equals("IranSans.ttf"))
            tf = "IranSans";
        return tf;
    }

    public static int getLaunchCount() {
        // Zero until the first increment.
        return Prefs.getInt(launchCount, 0);
    }

    public static void incrementLaunchCount() {
        // Read, then written back one higher, so the first call stores 1.
        int lauchs = getLaunchCount();
        Prefs.putInt(launchCount, lauchs + 1);
    }

    public static boolean isSuggestChangeTheme() {
        // Defaults to true, so the suggestion stays on until it is turned off.
        return Prefs.getBoolean(suggestChangeTheme, true);
    }

    public static void setSuggestChangeTheme(boolean value) {
        Prefs.putBoolean(suggestChangeTheme, value);
    }

    public static long getSuggestDialogValidTo() {
        // Zero until a value is stored.
        return Prefs.getLong(suggestDialogValidTo, 0L);
    }

    public static void setSuggestDialogValidTo(long value) {
        Prefs.putLong(suggestDialogValidTo, value);
    }

    public static boolean isUpgraded() {
        // False until setUpgraded(true) is stored.
        return Prefs.getBoolean(isUpgraded, false);
    }

    public static void setUpgraded(boolean value) {
        Prefs.putBoolean(isUpgraded, value);
    }

    public static boolean isShowDisplaySettings() {
        // Hidden until enabled.
        return Prefs.getBoolean(showDisplaySettings, false);
    }

    public static void setShowDisplaySettings(boolean enabled) {
        Prefs.putBoolean(showDisplaySettings, enabled);
    }
}
