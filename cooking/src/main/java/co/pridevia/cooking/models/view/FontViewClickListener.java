/*
 * Click handler holding a final FontView; every tap becomes a notifyItemAction call on it, with
 * the same code the picture listener sends.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class FontViewClickListener implements android.view.View.OnClickListener {

    final FontView view;

    FontViewClickListener(FontView font) {
        view = font;
    }

    @Override
    public void onClick(View v) {
        // Reports action 1 with no view attached.
        view.notifyItemAction(1);
    }
}
