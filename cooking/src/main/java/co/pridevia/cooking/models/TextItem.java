package co.pridevia.cooking.models;

import android.view.Gravity;

/**
 * A text row (a list header). Right-aligned for the RTL layout; the divider line is off unless set.
 */
public class TextItem {
    private String text;
    public int gravity = Gravity.RIGHT;
    public boolean showLine = false;

    public TextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
