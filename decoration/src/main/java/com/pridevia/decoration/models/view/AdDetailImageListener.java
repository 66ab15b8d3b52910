package com.pridevia.decoration.models.view;

import android.view.View;

import com.bumptech.glide.g.b.k;
import com.bumptech.glide.g.e;
import com.bumptech.glide.load.resource.a.b_2;

/**
 * Reports the image load result to AdDetailMoreView: action 5 on failure, 4 on success. It then
 * switches the progress bar and retry button.
 */
class AdDetailImageListener implements e {

    final AdDetailMoreView view;

    AdDetailImageListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public boolean onException(Exception e, Object model, k target, boolean isFirstResource) {
        // The model is cast to String, so the image must be requested by a string; any other model
        // throws ClassCastException.
        return handleException(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, k target, boolean isFromMemoryCache, boolean isFirstResource) {
        return handleResource((b_2) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean handleException(Exception e, String model, k<b_2> target, boolean isFirstResource) {

        // Notifies even when the views are no longer bound.
        view.notifyItemAction(5);

        // show retry button
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.VISIBLE);
        }

        return false;
    }

    public boolean handleResource(b_2 resource, String model, k<b_2> target,
                                  boolean isFromMemoryCache, boolean isFirstResource) {

        view.notifyItemAction(4);

        // Guarded because the fields can be null by the time loading ends. The height is read
        // after the image arrives.
        if (view.adImage != null) {
            view.imageHeight = view.adImage.getHeight();
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.GONE);
        }

        return false;
    }

}
