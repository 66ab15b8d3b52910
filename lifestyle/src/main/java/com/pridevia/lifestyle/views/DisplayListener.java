/*
 * Callbacks through which DisplaySettings pushes each changed display preference to its host. A
 * brightness of -1 means automatic.
 */
package com.pridevia.lifestyle.views;

public interface DisplayListener {
    void setFontSize(double fontSize);
    void setBackgroundIndex(int index);
    void setFontName(String fontName);
    void setKeepScreenOn(boolean value);
    void setBrightness(int brightness);
}
