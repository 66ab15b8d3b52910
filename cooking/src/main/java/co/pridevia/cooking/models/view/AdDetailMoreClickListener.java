/*
 * Passes every click on to AdDetailMoreView as action 10, along with the view that was clicked,
 * and does nothing else.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdDetailMoreClickListener implements android.view.View.OnClickListener {
    final AdDetailMoreView view;

    AdDetailMoreClickListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
