/*
 * Click handler that turns each tap into a notifyItemAction call on the AdGridView it was built
 * with, which never changes afterward.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdGridClickListener implements android.view.View.OnClickListener {

    final AdGridView view;

    AdGridClickListener(AdGridView adgridview) {
        view = adgridview;
    }

    @Override
    public void onClick(View v) {
        // Reports action 1 with no view attached.
        view.notifyItemAction(1);
    }
}
