/*
 * Reads and writes app preferences through the static Prefs library, with one getter and setter
 * per key and a default applied on each read. Font size is a scale factor stepped by 0.1, with a
 * lower bound checked only when decreasing. Stored typeface file names are mapped to font names,
 * and a fixed font is used below KitKat. The keys are private static strings at the end of the
 * class; Java initializes them when the class loads, before any of these static methods runs.
 */
package com.pridevia.lifestyle.util;

import android.os.Build;

import com.pixplicity.easyprefs.library.Prefs;

public class AppSettings {

    public static boolean isDarkMode() {
        return Prefs.getBoolean(darkModeKey, false);
    }

    public static void setDarkMode(boolean val) {
        Prefs.putBoolean(darkModeKey, val);
    }

    public static double getFontSize() {
        // The default depends on API level: 1.1 on KitKat (API 19) and above, 1.2 below. Values
        // are stored under font_size2.
        return Prefs.getDouble(fontSize2Key, Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? 1.1d : 1.2d);
    }

    public static double increaseFontSize() {
        double val = getFontSize();
        // There is no upper bound, so each call grows the stored value, e.g. from 1.1 to about
        // 1.2, then about 1.3.
        val = val + 0.1;

        Prefs.putDouble(fontSize2Key, val);

        return val;
    }

    public static double decreaseFontSize() {
        double val = getFontSize();
        val = val - 0.1;
        // The new value is stored only if it stays above 0.3. Otherwise the 0.1 is added back,
        // nothing is written and the current size is returned. For example, from 1.1 it stores
        // about 1.0.
        if (val > 0.3)
            Prefs.putDouble(fontSize2Key, val);
        else
            val = val + 0.1;

        return val;
    }

    public static void setBrightness(int level) {
        Prefs.putInt(brightnessKey, level);
    }

    public static int getBrightness() {
        // Returns -1 when no level has been stored.
        return Prefs.getInt(brightnessKey, -1);
    }

    public static void setKeepScreenOn(boolean val) {
        Prefs.putBoolean(keepScreenOnKey, val);
    }

    public static boolean isKeepScreenOn() {
        return Prefs.getBoolean(keepScreenOnKey, false);
    }

    public static String getBackgroundColor() {
        // Defaults to white when no colour has been saved.
        return Prefs.getString(backgroundColorKey, "#FFFFFF");
    }

    public static void setBackgroundColor(String color) {
        Prefs.putString(backgroundColorKey, color);
    }

    public static void setTypeface(String name) {
        Prefs.putString(typefaceKey, name);
    }

    public static String getTypefaceName() {
        String type;

        // Below KitKat the stored preference is ignored and tahoma is always returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            type = "tahoma";
        }
        else {
            type = Prefs.getString(typefaceKey, "IranSans.ttf");
            // Maps stored file names to names without .ttf; koodak.ttf and sans.ttf both become
            // IranSans. Any other stored string is returned unchanged.
            if (type.equals("koodak.ttf"))
                type = "IranSans";
            else if (type.equals("sans.ttf"))
                type = "IranSans";
            else if (type.equals("nazanin.ttf"))
                type = "nazanin";
            else if (type.equals("yekan.ttf"))
                type = "yekan";
            else if (type.equals("IranSans.ttf"))
                type = "IranSans";
        }
        return type;
    }

    public static int getLaunchCount() {
        return Prefs.getInt(launchCountKey, 0);
    }

    public static void incrementLaunchCount() {
        int val = getLaunchCount();
        // With nothing stored the count reads 0, so the first call writes 1.
        Prefs.putInt(launchCountKey, val+1);
    }

    public static boolean isSuggestChangeTheme() {
        // Defaults to true, so the suggestion is on until it is explicitly turned off.
        return Prefs.getBoolean(suggestChangeThemeKey, true);
    }

    public static void setSuggestChangeTheme(boolean val) {
        Prefs.putBoolean(suggestChangeThemeKey, val);
    }

    public static long getSuggestDialogValidTo() {
        return Prefs.getLong(suggestDialogValidToKey, 0L);
    }

    public static void setSuggestDialogValidTo(long val) {
        Prefs.putLong(suggestDialogValidToKey, val);
    }

    public static boolean isUpgraded() { return Prefs.getBoolean(upgradedKey, false); }

    public static void setUpgraded(boolean val) {
        Prefs.putBoolean(upgradedKey, val);
    }

    public static boolean isShowDisplaySettings() {
        return Prefs.getBoolean(showDisplaySettingsKey, false);
    }

    public static void setShowDisplaySettings(boolean val) {
        Prefs.putBoolean(showDisplaySettingsKey, val);
    }

    private static String darkModeKey = "DARK_MODE";
    private static String fontSizeKey = "font_size";
    private static String fontSize2Key = "font_size2";
    /**
     * Saved brightness values are read under this exact spelling, so changing the key would lose
     * them.
     */
    private static String brightnessKey = "brighness";
    private static String keepScreenOnKey = "keep_screen_on";
    private static String backgroundColorKey = "background_color";
    private static String typefaceKey = "typeface";
    private static String launchCountKey = "launchCount";
    private static String suggestChangeThemeKey = "suggest_change_theme";
    private static String suggestDialogValidToKey = "suggest_dialog_valid_to";
    private static String upgradedKey = "IS_UPGRADED";
    private static String showDisplaySettingsKey = "show_display_settings";

}
