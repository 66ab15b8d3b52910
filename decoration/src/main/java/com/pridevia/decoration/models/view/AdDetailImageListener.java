/*
 * Glide request listener for the ad detail image, feeding load results back to the
 * AdDetailMoreView. On failure it reports action 5 and swaps the progress bar for the image retry
 * button. On success it reports action 4, stores the image view's current height in imageHeight,
 * and hides both the progress bar and the retry button. The raw interface methods cast their
 * arguments and delegate to the typed handlers.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

class AdDetailImageListener implements RequestListener {

    final AdDetailMoreView view;

    AdDetailImageListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        // The cast throws ClassCastException if the load model is not a String.
        return handleException(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return handleResource((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean handleException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

        view.notifyItemAction(5);

        // show retry button
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.VISIBLE);
        }

        // Returning false leaves Glide's own failure handling on the target in place.
        return false;
    }

    public boolean handleResource(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                  boolean isFromMemoryCache, boolean isFirstResource) {

        view.notifyItemAction(4);

        if (view.adImage != null) {
            view.imageHeight = view.adImage.getHeight();
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.GONE);
        }

        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }

}
