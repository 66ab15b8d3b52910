/*
 * Click handler bound to an AdDetailMoreView; each tap calls that view's notifyItemAction, and the
 * tapped view itself is never used.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdDetailMoreTipListener implements android.view.View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreTipListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public void onClick(View v) {
        // Action 9, shared with the info button.
        view.notifyItemAction(9);
    }
}
