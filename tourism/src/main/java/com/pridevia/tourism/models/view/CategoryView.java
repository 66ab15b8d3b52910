/*
 * Makes CategoryBaseView concrete, adding nothing but a constructor that passes the context up.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;

public class CategoryView extends CategoryBaseView {

    public CategoryView(Context context) {
        super(context);
    }
}
