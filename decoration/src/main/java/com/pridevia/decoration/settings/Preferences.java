/*
 * Each getter reads one key from the Prefs store with a fixed default, and each setter writes it
 * back, so the values persist across launches. The font-size helpers read, adjust and write in a
 * single step.
 */
package com.pridevia.decoration.settings;

import android.os.Build;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * Keys and accessors for the application's stored settings.
 */
public class Preferences {

    /**
     * These strings are the stored keys, so renaming one, including the brightness key as spelled,
     * orphans any value already saved under the old name.
     */
    private static String           darkMode                        = "DARK_MODE";
    private static String           fontSize                        = "font_size";
    private static String           fontSize2                       = "font_size2";
    private static String           brightness                      = "brighness";
    private static String           keepScreenOn                    = "keep_screen_on";
    private static String           backgroundColor                 = "background_color";
    private static String           typeface                        = "typeface";
    private static String           launchCount                     = "launchCount";
    private static String           suggestChangeTheme              = "suggest_change_theme";
    private static String           suggestDialogValidTo            = "suggest_dialog_valid_to";
    private static String           isUpgraded                      = "IS_UPGRADED";
    private static String           showDisplaySettings             = "show_display_settings";

    public static boolean isDarkMode (){
        return Prefs.getBoolean(darkMode, false);
    }

    public static void setDarkMode (boolean value){
        Prefs.putBoolean(darkMode, value);
    }

    public static double getFontSize(){

        // The size is stored under fontSize2's key; the default is 1.1 on KitKat and later and 1.2
        // before it.
        return Prefs.getDouble(fontSize2, Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT?1.1:1.2);

    }

    /**
     * There is no upper bound: each call adds 0.1, so 1.1 becomes about 1.2 and is stored.
     */
    public static double increaseFontSize() {
        double newFontSize =  getFontSize() + 0.1;
        Prefs.putDouble(fontSize2, newFontSize);
        return newFontSize;
    }

    /**
     * A result at or below 0.3 is not stored and 0.1 is added back, so the current size is
     * returned unchanged; from 1.1 the call stores and returns about 1.0.
     */
    public static double decreaseFontSize() {
        double newFontSize = getFontSize() - 0.1;
        if(newFontSize > 0.3){
            Prefs.putDouble(fontSize2, newFontSize);
        }else{
            newFontSize = newFontSize + 0.1;
        }
        return newFontSize;
    }

    public static void setBrightness (int value){
        Prefs.putInt(brightness, value);
    }

    public static int getBrightness(){
        // -1 is returned when no brightness has ever been saved.
        return Prefs.getInt(brightness, -1);
    }

    public static void setKeepScreenOn (boolean value){
        Prefs.putBoolean(keepScreenOn, value);
    }

    public static boolean isKeepScreenOn(){
        return Prefs.getBoolean(keepScreenOn, false);
    }

    public static String getBackgroundColor(){
        return Prefs.getString(backgroundColor, "#FFFFFF");
    }

    public static void setBackgroundColor (String value){
        Prefs.putString(backgroundColor, value);
    }

    public static void setTypeface(String value) {
        Prefs.putString(typeface, value);
    }

    public static String getTypeface() {
        String font;
        // Before KitKat the stored choice is ignored and "tahoma" is always returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            font = "tahoma";
        else {
            font = Prefs.getString(typeface, "IranSans.ttf");
            // Known font file names map to names without an extension; koodak.ttf and sans.ttf
            // both fall back to IranSans, and any other stored value is returned as it is.
            if (font.equals("koodak.ttf"))
                font = "IranSans";
            else if (font.equals("sans.ttf"))
                font = "IranSans";
            else if (font.equals("nazanin.ttf"))
                font = "nazanin";
            else if (font.equals("yekan.ttf"))
                font = "yekan";
            else if (font.equals("IranSans.ttf"))
                font = "IranSans";
        }
        return font;
    }

    public static int getLaunchCount(){
        // The count starts from 0 when never set, so the first increment stores 1.
        return Prefs.getInt(launchCount, 0);
    }

    public static void incrementLaunchCount(){
        int count= getLaunchCount();
        Prefs.putInt(launchCount, count+1);
    }

    public static boolean isSuggestChangeTheme() {
        // Defaults to true until it is explicitly set to false.
        return Prefs.getBoolean(suggestChangeTheme, true);
    }

    public static void setSuggestChangeTheme(boolean value) {
        Prefs.putBoolean(suggestChangeTheme, value);
    }

    public static long getSuggestDialogValidTo() {
        // Returns 0 when no value has been saved.
        return Prefs.getLong(suggestDialogValidTo, 0L);
    }

    public static void setSuggestDialogValidTo(long value) {
        Prefs.putLong(suggestDialogValidTo, value);
    }

    public static boolean isUpgraded() {
        return Prefs.getBoolean(isUpgraded, false);
    }

    public static void setUpgraded(boolean value) {
        Prefs.putBoolean(isUpgraded, value);
    }

    public static boolean isShowDisplaySettings() {
        return Prefs.getBoolean(showDisplaySettings, false);
    }

    public static void setShowDisplaySettings(boolean value) {
        Prefs.putBoolean(showDisplaySettings, value);
    }
}
