/*
 * Click handler holding a final AdView reference; every tap is reported through that view's
 * notifyItemAction with a fixed code.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdViewClickListener implements android.view.View.OnClickListener {

    final AdView view;

    AdViewClickListener(AdView adview) {
        view = adview;
    }

    @Override
    public void onClick(View v) {
        // Reports action 2111; no view is passed.
        view.notifyItemAction(2111);
    }
}
