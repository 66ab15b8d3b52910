package com.pridevia.lifestyle.models;

import android.view.Gravity;

/**
 * A heading row of a list, right aligned, with a line under it.
 */
public class TextItem {
    private String text;
    public int gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
    public boolean showLine = true;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
