/*
 * Click handler holding a final NewsView that forwards each tap to its notifyItemAction; it
 * changes no state itself.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class NewsClickListener implements android.view.View.OnClickListener {

    final NewsView view;

    NewsClickListener(NewsView newsview) {
        view = newsview;
    }

    @Override
    public void onClick(View v) {
        // Action 1111; the favorite button uses 1112.
        view.notifyItemAction(1111);
    }
}
