/*
 * Picks a ThemeColor from category and section ids and reads resolved values from the current
 * theme.
 */
package com.pridevia.tourism.util;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {

    public static ThemeColor categoryFor(String cat, String sec) {

        // Only category 15 with one of seven listed sections gets its own color; null input or any
        // other pair falls back to ALL. For example, (15, 85) gives CAT7 and (16, 83) gives ALL.
        if (cat == null || sec == null)
            return ThemeColor.ALL;
        else if (cat.equals("15") && sec.equals("83")) {
            return ThemeColor.CAT1;
        } else if (cat.equals("15") && sec.equals("84")) {
            return ThemeColor.CAT2;
        } else if (cat.equals("15") && sec.equals("95")) {
            return ThemeColor.CAT3;
        } else if (cat.equals("15") && sec.equals("88")) {
            return ThemeColor.CAT4;
        } else if (cat.equals("15") && sec.equals("85")) {
            return ThemeColor.CAT7;
        } else if (cat.equals("15") && sec.equals("86")) {
            return ThemeColor.CAT5;
        } else if (cat.equals("15") && sec.equals("9")) {
            return ThemeColor.CAT6;
        } else {
            return ThemeColor.ALL;
        }

    }

    public static int resolveThemeAttribute(Context context, int attribute) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, theme references are followed, so data holds the final value,
        // such as the color int for a color attribute.
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        return typedValue.data;
    }

}
