package com.pridevia.decoration.models;

import android.view.Gravity;

/**
 * A line of text in a list, with its gravity and an optional rule under it.
 */
public class TextItem {
    public String text;
    public int gravity = Gravity.RIGHT;
    public boolean showLine = false;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
