/*
 * Reuses CategoryBaseView unchanged, adding only the single-Context constructor.
 */
package com.pridevia.tourism.models.view;

import android.content.Context;

public class SubCategoryView extends CategoryBaseView {

    public SubCategoryView(Context context) {
        super(context);
    }
}
