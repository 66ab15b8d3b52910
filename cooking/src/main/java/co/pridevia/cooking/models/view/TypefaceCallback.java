/*
 * Receives the result of a background task, expected to be a Typeface, and applies it to the
 * category tile's icon along with the icon code; errors are dropped without any action.
 */
package co.pridevia.cooking.models.view;

import android.content.Context;
import android.graphics.Typeface;

import co.pridevia.cooking.models.CategoryEntry;

class TypefaceCallback implements com.nanotasks.Completion<Object> {

    final CategoryBaseView view;
    final CategoryEntry item;

    TypefaceCallback(CategoryBaseView categorybaseview, CategoryEntry categoryentry) {
        view = categorybaseview;
        item = categoryentry;
    }

    @Override
    public void onError(Context context, Exception exception) {
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // A null result passes the cast and is then skipped by the check in applyTypeface.
        applyTypeface(context, (Typeface) result);
    }

    public void applyTypeface(Context context, Typeface typeface) {
        // Skipped if the icon is unbound, the font did not load or the tile now shows another
        // category.
        if (view.icon != null && typeface != null && view.getItem() == item) {
            view.icon.setIconFont(typeface);
            // The icon code is read as hexadecimal: "e8b6" gives 59574, and a non-hex string
            // throws NumberFormatException.
            view.icon.setIconCode(Integer.parseInt(item.getIconCode(), 16));
        }
    }

}
