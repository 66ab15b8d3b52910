/*
 * Retries a failed ad image load on click: it hides the image retry button, shows the progress bar
 * and asks the view to load the held listing's image again.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import co.pridevia.cooking.models.ListingHolder;

class AdDetailImageRetryListener implements android.view.View.OnClickListener {

    final ListingHolder item;
    final AdDetailMoreView view;

    AdDetailImageRetryListener(AdDetailMoreView adDetailmoreview, ListingHolder itemholder) {
        view = adDetailmoreview;
        item = itemholder;
    }

    @Override
    public void onClick(View v) {
        view.imageRetryButton.setVisibility(View.GONE);
        view.progressBar.setVisibility(View.VISIBLE);
        view.loadImage(item);
    }
}
