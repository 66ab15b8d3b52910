/*
 * On click, calls notifyItemAction on its AdDetailMoreView with action 10 and the clicked view, so
 * the view decides what happens.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdDetailMoreSecondActionListener implements android.view.View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreSecondActionListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
