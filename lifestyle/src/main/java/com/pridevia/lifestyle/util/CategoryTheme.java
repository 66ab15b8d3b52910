/*
 * Lists the category colour themes, each holding two hex strings and their parsed ARGB ints. The
 * colours are parsed once in the constructor, so a malformed hex string would throw while the enum
 * class initializes. Only the primary colour is exposed as a hex string; the secondary is
 * available only as an int.
 */
package com.pridevia.lifestyle.util;

import android.graphics.Color;

/**
 * Every entry except PRIDEVIA currently shares the same colour pair.
 */
public enum CategoryTheme {

    ALL("#00BCD4", "#0097A7"),
    CAT1("#00BCD4", "#0097A7"),
    CAT2("#00BCD4", "#0097A7"),
    CAT3("#00BCD4", "#0097A7"),
    CAT4("#00BCD4", "#0097A7"),
    CAT5("#00BCD4", "#0097A7"),
    CAT6("#00BCD4", "#0097A7"),
    CAT7("#00BCD4", "#0097A7"),
    DASHBOARD("#00BCD4", "#0097A7"),
    PRIDEVIA("#03a9f4", "#0288d1");

    private final int primaryColor;
    private final int secondaryColor;
    private final String primaryHex;
    private final String secondaryHex;

    private CategoryTheme(String primaryHex, String secondaryHex) {
        this.primaryHex = primaryHex;
        this.secondaryHex = secondaryHex;
        this.primaryColor = Color.parseColor(primaryHex);
        this.secondaryColor = Color.parseColor(secondaryHex);
    }

    public int getPrimaryColor() {
        return this.primaryColor;
    }

    public int getSecondaryColor() {
        return this.secondaryColor;
    }

    public String  getPrimaryHex() {
        return this.primaryHex;
    }
}
