/*
 * Reports action 9 to its AdDetailMoreView on each click; unlike the action 10 listeners, it does
 * not pass the clicked view.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdDetailMoreInfoListener implements android.view.View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreInfoListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(9);
    }
}
