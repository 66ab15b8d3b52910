/*
 * Completion that applies a downloaded Typeface to a CategoryBaseView's icon, but only if the view
 * still shows the same FontItem. Errors are ignored, which leaves the icon as it was.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;
import android.graphics.Typeface;

import com.pridevia.lifestyle.models.FontItem;

class FontLoadCallback implements com.nanotasks.Completion {

    final CategoryBaseView view;
    final FontItem model;

    FontLoadCallback(CategoryBaseView view, FontItem model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void onSuccess(Context context, Object result) {
        applyFont(context, (Typeface) result);
    }

    @Override
    public void onError(Context context, Exception e) {
    }

    public void applyFont(Context context, Typeface typeface) {
        // A recycled cell may show another item by now; its adapter sets the bound item.
        if (view.getItem() != model)
            return;
        if (view.icon != null &&
                typeface != null) {
            view.icon.setIconFont(typeface);
            // The icon code is a hex string, so "f0a1" parses to 61601; a non-hex code throws
            // NumberFormatException.
            view.icon.setIconCode(Integer.parseInt(model.getIconCode(), 16));
        }
    }
}
