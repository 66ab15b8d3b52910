/*
 * Receives display setting changes such as night mode, theme index, brightness, scale and font
 * family.
 */
package co.pridevia.cooking.views;

public interface DisplayCallback {

    void setNightMode(boolean nightMode);

    void setTheme(int theme);

    void setBrightness(int progress);

    void setScale(double scale);

    void setFontFamily(String name);
}
