/*
 * CategoryBaseView subtype that adds nothing beyond the context constructor.
 */
package com.pridevia.lifestyle.models.view;

import android.content.Context;

public class CategoryCompactView extends CategoryBaseView {
    public CategoryCompactView(Context context) {
        super(context);
    }
}
