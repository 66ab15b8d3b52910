/*
 * Click listener that reports item action 1 to its CategoryBaseView, leaving out the clicked view.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class CategoryBaseClickListener implements View.OnClickListener {

    final CategoryBaseView view;

    CategoryBaseClickListener(CategoryBaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }
}
