/*
 * Receives each display setting change made in the DisplaySettings popup, so the host can apply
 * it.
 */
package com.pridevia.decoration.views;

public interface DisplayCallback {

    void onFontSizeChanged(double size);
    void onColorChanged(int id);
    void onFontChanged(String name);
    void onKeepScreenOnChanged(boolean keepOn);
    void onBrightnessChanged(int level);
}
