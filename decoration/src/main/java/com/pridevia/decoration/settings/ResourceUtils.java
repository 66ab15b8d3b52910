/*
 * Maps a service and category id pair to a ColorScheme, and reads a resolved value from the
 * current theme.
 */
package com.pridevia.decoration.settings;

import android.content.Context;
import android.util.TypedValue;

public class ResourceUtils {

    /**
     * Only service "15" with one of the listed category ids gets its own scheme, and null ids or
     * any other pair give ALL; the mapping is not in numeric order, so ("15","85") returns CAT7.
     */
    public static ColorScheme resolveCategory(final String serviceId,final String catId) {
        if (serviceId != null && catId != null) {
            if (serviceId.equals("15") && catId.equals("83"))
                return ColorScheme.CAT1;
            else if (serviceId.equals("15") && catId.equals("84"))
                return ColorScheme.CAT2;
            else if (serviceId.equals("15") && catId.equals("95"))
                return ColorScheme.CAT3;
            else if (serviceId.equals("15") && catId.equals("88"))
                return ColorScheme.CAT4;
            else if (serviceId.equals("15") && catId.equals("85"))
                return ColorScheme.CAT7;
            else if (serviceId.equals("15") && catId.equals("86"))
                return ColorScheme.CAT5;
            else if (serviceId.equals("15") && catId.equals("9"))
                return ColorScheme.CAT6;
        }
        return ColorScheme.ALL;
    }



    public static int resolveThemeAttribute(Context context,int id) {
        TypedValue typedValue=new TypedValue();
        // With resolveRefs set to true, attribute references are followed to the final value; if
        // the theme lacks the attribute, data stays 0.
        context.getTheme().resolveAttribute(id,typedValue,true);
        return typedValue.data;
    }

}
