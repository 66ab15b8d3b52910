/*
 * Maps a content item's service and category ids to a CategoryTheme, and reads the resolved data
 * of a theme attribute from a Context.
 */
package com.pridevia.lifestyle.util;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {

    public static CategoryTheme toCategory(String service_id, String cat_id) {
        // Only service 15 is mapped. For example, ('15','86') gives CAT5 and ('15','85') gives
        // CAT7, while a null id, another service or an unknown category falls back to ALL.
        if (service_id != null && cat_id != null) {
            if (service_id.equals("15") && cat_id.equals("83"))
                return CategoryTheme.CAT1;
            else if (service_id.equals("15") && cat_id.equals("84"))
                return CategoryTheme.CAT2;
            else if (service_id.equals("15") && cat_id.equals("95"))
                return CategoryTheme.CAT3;
            else if (service_id.equals("15") && cat_id.equals("88"))
                return CategoryTheme.CAT4;
            else if (service_id.equals("15") && cat_id.equals("85"))
                return CategoryTheme.CAT7;
            else if (service_id.equals("15") && cat_id.equals("86"))
                return CategoryTheme.CAT5;
            else if (service_id.equals("15") && cat_id.equals("9"))
                return CategoryTheme.CAT6;
        }
        return CategoryTheme.ALL;
    }

    public static int resolveAttributeData(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // Returns the raw data field, which is the ARGB int for a colour attribute. If the
        // attribute does not resolve, the new TypedValue's data stays 0.
        return value.data;
    }
}
