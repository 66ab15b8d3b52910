/*
 * Completion half of a background font load. When the task yields a Typeface, it sets that font
 * and the category's icon code on the view's icon. Errors are ignored.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;
import android.graphics.Typeface;

import com.pridevia.decoration.models.CategoryItem;

class FontLoadCallback implements com.nanotasks.Completion {

    final CategoryBaseView view;
    final CategoryItem category;

    FontLoadCallback(CategoryBaseView view, CategoryItem category) {
        this.view = view;
        this.category = category;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        // The cast expects the background result to be a Typeface or null.
        applyTypeface(context, (Typeface) result);
    }

    @Override
    public void onError(Context context, Exception e) {
    }

    public void applyTypeface(Context context, Typeface result) {
        // Skips when the view is unbound, now shows another item, or no Typeface was loaded.
        if (view.icon != null
                && view.boundItem == category
                && result != null) {
            view.icon.setIconFont(result);
            // The icon code is parsed as hex, e.g. "e80a" gives 59402; a non-hex string throws
            // NumberFormatException.
            view.icon.setIconCode(Integer.parseInt(category.getIconCode(), 16));
        }
    }

}
