/*
 * Forwards any click to the held CategoryBaseView as item action code 1, passing no view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {

    final CategoryBaseView view;

    CategoryClickListener(CategoryBaseView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }
}
