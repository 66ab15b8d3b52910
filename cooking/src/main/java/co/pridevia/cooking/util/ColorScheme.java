/*
 * Holds a fixed set of named colour pairs, each a primary and a darker hex string. Both strings
 * are parsed to ints once, when the enum constants are created, and the getters return the stored
 * results.
 */
package co.pridevia.cooking.util;

import android.graphics.Color;

/**
 * Every CAT scheme and DASHBOARD use the same colours as ALL, and only PRIDEVIA differs.
 */
public enum ColorScheme {
    ALL("#F44336", "#D32F2F"),
    CAT1("#F44336", "#D32F2F"),
    CAT2("#F44336", "#D32F2F"),
    CAT3("#F44336", "#D32F2F"),
    CAT4("#F44336", "#D32F2F"),
    CAT5("#F44336", "#D32F2F"),
    CAT6("#F44336", "#D32F2F"),
    CAT7("#F44336", "#D32F2F"),
    DASHBOARD("#F44336", "#D32F2F"),
    PRIDEVIA("#03a9f4", "#0288d1");

    private final String primaryHex;
    private final String darkHex;

    private final int primaryColor;
    private final int darkColor;

    ColorScheme(String primaryHex, String darkHex) {
        this.primaryHex = primaryHex;
        this.darkHex = darkHex;

        // parseColor runs while the enum class initialises, so a malformed hex string here fails
        // the first use of ColorScheme, not a later getter call.
        primaryColor = Color.parseColor(primaryHex);
        darkColor = Color.parseColor(darkHex);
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
