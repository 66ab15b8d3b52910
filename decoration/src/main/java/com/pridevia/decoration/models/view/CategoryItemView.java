/*
 * CategoryBaseView subclass that adds nothing beyond passing the context up.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;

public class CategoryItemView extends CategoryBaseView {
    public CategoryItemView(Context context) {
        super(context);
    }
}
