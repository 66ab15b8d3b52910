/*
 * Click handler that holds one AdDetailMoreView, set once in the constructor, and turns each tap
 * into a notifyItemAction call on it.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdDetailMoreOpenListener implements android.view.View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreOpenListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public void onClick(View v) {
        // Reports action 3; no view is passed.
        view.notifyItemAction(3);
    }
}
