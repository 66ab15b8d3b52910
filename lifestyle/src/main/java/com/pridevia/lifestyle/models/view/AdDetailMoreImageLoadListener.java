/*
 * Glide request listener for the ad image in an AdDetailMoreView. A failed load notifies item
 * action 5 and swaps the spinner for the image retry button. A finished load notifies action 4,
 * records the image view's current height on the view, and hides both the spinner and the retry
 * button.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreImageLoadListener implements com.bumptech.glide.request.RequestListener {

    final AdDetailMoreView view;

    AdDetailMoreImageLoadListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public boolean onException(Exception e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // The raw listener types are cast down, and the model is assumed to be a String.
        return handleException(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return handleResourceReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean handleException(Exception e, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        view.notifyItemAction(5);
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.VISIBLE);
        }
        // Returning false lets Glide continue its default handling and update the target itself.
        return false;
    }

    public boolean handleResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        view.notifyItemAction(4);
        if (view.adImage != null) {
            view.imageHeight = view.adImage.getHeight();
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.GONE);
        }
        // False here as well, so Glide still places the drawable into the target.
        return false;
    }
}
