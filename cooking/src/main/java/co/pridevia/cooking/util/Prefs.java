/*
 * Wraps a key-value preference store with typed getters and setters for reader display settings, a
 * launch counter, and a few flags. Each getter and setter pair shares one private key string. Each
 * getter supplies the default that is returned when the key has never been stored. The font scale
 * and launch count updates read the current value through the getter, then write the new one.
 */
package co.pridevia.cooking.util;

import android.os.Build;

public class Prefs {

    /**
     * These strings are the stored key names, so changing one leaves values saved under the old
     * name unread.
     */
    private static String darkMode = "DARK_MODE";
    private static String fontSize = "font_size";
    private static String fontScale = "font_size2";
    private static String brightness = "brighness";
    private static String keepScreenOn = "keep_screen_on";
    private static String backgroundColor = "background_color";
    private static String typeface = "typeface";
    private static String launchCount = "launchCount";
    private static String suggestChangeTheme = "suggest_change_theme";
    private static String suggestDialogValidTo = "suggest_dialog_valid_to";
    private static String isUpgraded = "IS_UPGRADED";
    private static String showDisplaySettings = "show_display_settings";


    public static boolean isDarkMode() {
        return com.pixplicity.easyprefs.library.Prefs.getBoolean(darkMode, false);
    }

    public static void setDarkMode(boolean isDarkMode) {
        com.pixplicity.easyprefs.library.Prefs.putBoolean(darkMode, isDarkMode);
    }

    /**
     * @return font scale factor (for WebView)
     */
    public static double getFontSize() {
        // The default depends on the Android version: 1.1 from KitKat on and 1.2 below, until a
        // value is stored.
        return com.pixplicity.easyprefs.library.Prefs.getDouble(
                fontScale,
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? 1.1 : 1.2
        );
    }

    /**
     * @return font scale increased by 0.1 (for WebView)
     */
    public static double increaseFontScale() {
        double current = getFontSize();
        // There is no upper limit: each call adds 0.1 and stores the result, for example from the
        // default 1.1 to about 1.2.
        double increased = current + 0.1;
        com.pixplicity.easyprefs.library.Prefs.putDouble(fontScale, increased);
        return increased;
    }

    /**
     * @return font scale decreased by 0.1, unchanged if it would drop to 0.3 or below (for WebView)
     */
    public static double decreaseFontScale() {
        double current = getFontSize();
        double decreased = current - 0.1;
        // Example: from 0.5 the result of about 0.4 passes and is stored. From 0.35 the result of
        // about 0.25 fails, so nothing is stored.
        if(decreased > 0.3) {
            com.pixplicity.easyprefs.library.Prefs.putDouble(fontScale, decreased);
        } else {
            // Adding 0.1 back makes the returned value match the scale that is still stored.
            decreased += 0.1;
        }
        return decreased;
    }

    public static void setBrightness(int brightness) {
        com.pixplicity.easyprefs.library.Prefs.putInt(Prefs.brightness, brightness);
    }

    /**
     * @return retrieve brightness, or -1 if not set.
     */
    public static int getBrightness() {
        return com.pixplicity.easyprefs.library.Prefs.getInt(brightness, -1);
    }

    public static void setKeepScreenOn(boolean keepOn) {
        com.pixplicity.easyprefs.library.Prefs.putBoolean(keepScreenOn, keepOn);
    }

    public static boolean isKeepScreenOn() {
        return com.pixplicity.easyprefs.library.Prefs.getBoolean(keepScreenOn, false);
    }

    /**
     * Get background color - default is #FFFFFF (white).
     *
     * @return value is in hex format like #FFFFFF
     */
    public static String getBackgroundColor() {
        return com.pixplicity.easyprefs.library.Prefs.getString(backgroundColor, "#FFFFFF");
    }

    public static void setBackgroundColor(String hexColor) {
        // The string is stored exactly as given; nothing here checks that it is a valid hex
        // colour.
        com.pixplicity.easyprefs.library.Prefs.putString(backgroundColor, hexColor);
    }

    public static void setTypeface(String resources) {
        com.pixplicity.easyprefs.library.Prefs.putString(typeface, resources);
    }

    /**
     * Get the typeface name
     *
     * @return "tahoma" below KitKat, otherwise the stored font mapped to its name
     * (IranSans, nazanin, yekan), or the stored value itself if unknown
     */
    public static String getTypeface() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return "tahoma";
        }
        // koodak.ttf, sans.ttf and IranSans.ttf all give IranSans. An unlisted stored value such
        // as other.ttf is returned as is, extension included.
        String currentTypeface = com.pixplicity.easyprefs.library.Prefs.getString(typeface, "IranSans.ttf");
        if ( currentTypeface.equals("koodak.ttf") ) {
            return "IranSans";
        } else if( currentTypeface.equals("sans.ttf") ) {
            return "IranSans";
        } else if( currentTypeface.equals("nazanin.ttf") ) {
            return "nazanin";
        } else if ( currentTypeface.equals("yekan.ttf") ) {
            return "yekan";
        } else if ( currentTypeface.equals("IranSans.ttf")) {
            return "IranSans";
        }
        return currentTypeface;
    }

    /**
     * @return how often this app has been launched until now.
     */
    public static int getLaunchCount() {
        return com.pixplicity.easyprefs.library.Prefs.getInt(launchCount, 0);
    }

    /**
     * Increments launchCount by 1.
     */
    public static void incrementLaunchCount() {
        // Since the count defaults to 0, the first call stores 1.
        int count = getLaunchCount();
        com.pixplicity.easyprefs.library.Prefs.putInt(launchCount, count + 1);
    }

    public static boolean isSuggestChangeTheme() {
        // This defaults to true, so the suggestion stays on until false is stored.
        return com.pixplicity.easyprefs.library.Prefs.getBoolean(suggestChangeTheme, true);
    }

    public static void setSuggestChangeTheme(boolean isSuggest) {
        com.pixplicity.easyprefs.library.Prefs.putBoolean(suggestChangeTheme, isSuggest);
    }

    public static long getSuggestDialogValidTo() {
        // This is 0 when never set; nothing here interprets the long, so its meaning comes from
        // the callers that store it.
        return com.pixplicity.easyprefs.library.Prefs.getLong(suggestDialogValidTo, 0l);
    }

    public static void setSuggestDialogValidTo(long cancelTo) {
        com.pixplicity.easyprefs.library.Prefs.putLong(suggestDialogValidTo, cancelTo);
    }

    public static boolean isUpgraded() {
        return com.pixplicity.easyprefs.library.Prefs.getBoolean(isUpgraded, false);
    }

    public static void setUpgraded(boolean upgraded) {
        com.pixplicity.easyprefs.library.Prefs.putBoolean(isUpgraded, upgraded);
    }

    public static boolean isShowDisplaySettings() {
        return com.pixplicity.easyprefs.library.Prefs.getBoolean(showDisplaySettings, false);
    }

    public static void setShowDisplaySettings(boolean isShowDisplaySettings) {
        com.pixplicity.easyprefs.library.Prefs.putBoolean(showDisplaySettings, isShowDisplaySettings);
    }
}
