/*
 * Text is the data of a heading row: fixed text, plus gravity and bottom_line, which callers may
 * change; by default it is right-aligned, centered vertically and underlined.
 */
package com.pridevia.tourism.models;

import android.view.Gravity;

/** A heading row. */
public class Text {
    private final String text;
    public int gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
    public boolean bottom_line = true;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
