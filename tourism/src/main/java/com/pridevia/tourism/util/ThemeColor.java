/*
 * Named pairs of primary and dark colors for screen categories, each kept both as hex text and as
 * a parsed color int.
 */
package com.pridevia.tourism.util;

import android.graphics.Color;

public enum ThemeColor {
    /**
     * Every entry except PRIDEVIA shares one color pair, so all categories currently look alike.
     */
    ALL("#3F51B5", "#303F9F"),
    CAT1("#3F51B5", "#303F9F"),
    CAT2("#3F51B5", "#303F9F"),
    CAT3("#3F51B5", "#303F9F"),
    CAT4("#3F51B5", "#303F9F"),
    CAT5("#3F51B5", "#303F9F"),
    CAT6("#3F51B5", "#303F9F"),
    CAT7("#3F51B5", "#303F9F"),
    DASHBOARD("#3F51B5", "#303F9F"),
    PRIDEVIA("#03a9f4", "#0288d1");

    /**
     * Parsed once in the constructor, so a malformed hex string would make Color.parseColor throw
     * while the enum class initializes.
     */
    private final int primaryColor;
    private final int darkColor;
    private final String primaryHex;
    private final String darkHex;

    ThemeColor(String primary, String dark) {
        primaryHex = primary;
        darkHex = dark;
        primaryColor = Color.parseColor(primary);
        darkColor = Color.parseColor(dark);
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getDarkColor() {
        return darkColor;
    }

    public String getPrimaryHex() {
        return primaryHex;
    }
}
