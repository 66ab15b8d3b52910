/*
 * Another CategoryBaseView subtype with only a context constructor and no changes.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;

public class CategoryListView extends CategoryBaseView {
    public CategoryListView(Context context) {
        super(context);
    }
}
