/*
 * Reports action 1 to its CategoryBaseView on each click, ignoring which view was clicked;
 * handling lies in notifyItemAction.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class CategoryClickListener implements android.view.View.OnClickListener {

    final CategoryBaseView view;

    CategoryClickListener(CategoryBaseView categorybaseview) {
        view = categorybaseview;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }

}
