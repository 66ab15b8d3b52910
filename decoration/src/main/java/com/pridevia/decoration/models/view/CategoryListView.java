/*
 * CategoryBaseView subclass that only forwards its context to the parent constructor.
 */
package com.pridevia.decoration.models.view;

import android.content.Context;

public class CategoryListView extends CategoryBaseView {
    public CategoryListView(Context context) {
        super(context);
    }
}
