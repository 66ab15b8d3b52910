/*
 * On click, hides the image retry button, shows the progress bar and restarts loading the held
 * AdHolder's image on the AdDetailMoreView. This reverses what AdDetailImageListener shows on
 * failure.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

import com.pridevia.decoration.models.AdHolder;

class ImageRetryClickListener implements View.OnClickListener {

    final AdDetailMoreView view;
    final AdHolder item;

    ImageRetryClickListener(AdDetailMoreView view, AdHolder item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        view.imageRetryButton.setVisibility(View.GONE);
        view.progressBar.setVisibility(View.VISIBLE);
        view.loadImage(item);
    }
}
