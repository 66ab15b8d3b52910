package com.pridevia.lifestyle.models;

/**
 * A category entry drawn with a glyph of an icon font: the font's file and path on the server,
 * the glyph's hex code, the title and the background colour.
 */
public interface FontItem {
    String getFontPath();

    String getIconCode();

    String getIcon();

    String getTitle();

    String getColor();
}
