/*
 * Receives each display change made in the settings popup.
 */
package com.pridevia.tourism.views;

public interface DisplaySettingsCallback {
    void setBackground(int color);

    void setBrightness(int value);

    void setFontSize(double size);

    void setFontFamily(String font);

    void setKeepScreenOn(boolean flag);
}
