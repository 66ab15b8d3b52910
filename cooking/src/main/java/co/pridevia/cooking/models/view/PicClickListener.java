/*
 * Click handler holding a final PicView; each tap is forwarded to its notifyItemAction, and the
 * clicked view is ignored.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class PicClickListener implements android.view.View.OnClickListener {

    final PicView view;

    PicClickListener(PicView picview) {
        view = picview;
    }

    @Override
    public void onClick(View v) {
        // Reports action 1 with no view attached.
        view.notifyItemAction(1);
    }
}
