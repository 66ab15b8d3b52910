/*
 * Click handler holding a final LinkView; every tap becomes a notifyItemAction call on it, with a
 * code no other listener here sends.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class LinkViewClickListener implements android.view.View.OnClickListener {

    final LinkView view;

    LinkViewClickListener(LinkView linkview) {
        view = linkview;
    }

    @Override
    public void onClick(View v) {
        // Reports action 4111; no view is passed.
        view.notifyItemAction(4111);
    }
}
