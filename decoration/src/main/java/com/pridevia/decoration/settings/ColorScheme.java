/*
 * Maps each category to a primary and a dark colour, kept both as hex text and as a packed colour
 * int that is parsed once when the enum loads.
 */
package com.pridevia.decoration.settings;

import android.graphics.Color;

/**
 * Every category currently shares ALL's colours; only PRIDEVIA differs.
 */
public enum  ColorScheme{


    ALL("#6638C0","#311A62"),
    CAT1("#6638C0","#311A62"),
    CAT2("#6638C0","#311A62"),
    CAT3("#6638C0","#311A62"),
    CAT4("#6638C0","#311A62"),
    CAT5("#6638C0","#311A62"),
    CAT6("#6638C0","#311A62"),
    CAT7("#6638C0","#311A62"),
    DASHBOARD("#6638C0","#311A62"),
    PRIDEVIA("#03a9f4","#0288d1");

    private final int color;
    private final String hexColor;
    private final int darkColor;
    private final String darkHexColor;
    ColorScheme(String hexColor,String darkHexColor) {
        this.hexColor = hexColor;
        this.darkHexColor = darkHexColor;
        // Parsing runs during class initialisation, so a malformed hex string would make
        // Color.parseColor throw and leave every constant of the enum unusable.
        this.color = Color.parseColor(hexColor);
        this.darkColor = Color.parseColor(darkHexColor);
    }

    public int getColor() {
        return color;
    }

    public int getDarkColor() {
        return darkColor;
    }

    public String getHexColor() {
        return hexColor;
    }
}
