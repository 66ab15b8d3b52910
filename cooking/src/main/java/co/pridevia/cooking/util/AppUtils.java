/*
 * Maps a pair of category and section codes to a ColorScheme, and reads a colour value from the
 * current theme of a Context.
 */
package co.pridevia.cooking.util;

import android.content.Context;
import android.util.TypedValue;

public class AppUtils {

    /**
     * Only cat "15" with one of seven listed sec codes picks a CAT scheme. A null in either
     * argument, any other cat, or an unlisted sec falls through to ALL. The order is not numeric:
     * ("15","85") gives CAT7, ("15","86") gives CAT5, and ("16","86") gives ALL.
     */
    public static ColorScheme categoryFor(String cat, String sec) {
        ColorScheme categoryScheme = ColorScheme.ALL;
        if(cat != null && sec != null) {
            if(cat.equals("15") && sec.equals("83")){
                categoryScheme = ColorScheme.CAT1;
            } else if(cat.equals("15") && sec.equals("84")){
                categoryScheme = ColorScheme.CAT2;
            } else if(cat.equals("15") && sec.equals("95")){
                categoryScheme = ColorScheme.CAT3;
            } else if(cat.equals("15") && sec.equals("88")){
                categoryScheme = ColorScheme.CAT4;
            } else if(cat.equals("15") && sec.equals("85")){
                categoryScheme = ColorScheme.CAT7;
            } else if(cat.equals("15") && sec.equals("86")){
                categoryScheme = ColorScheme.CAT5;
            } else if(cat.equals("15") && sec.equals("9")){
                categoryScheme = ColorScheme.CAT6;
            }
        }
        return categoryScheme;
    }


    public static int resolveThemeColor(final Context context, final int colorAttribute) {
        final TypedValue typedValue = new TypedValue();
        // Passing true makes resolveAttribute follow attribute and resource references, so data
        // holds the final value; for a colour attribute that is the packed ARGB int.
        context.getTheme().resolveAttribute(colorAttribute, typedValue, true);
        return typedValue.data;
    }

}
