/*
 * Glide request listener for the ad image in AdDetailMoreView. Glide's untyped callbacks cast the
 * model to String and the resource to GlideDrawable, then hand them to typed methods. A failed
 * load reports action 5 and swaps the progress bar for the image retry button. A finished load
 * reports action 4, records the image view's height and hides both controls. Both return false, so
 * Glide still does its own work on the target: it sets the image, or the error drawable.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

class AdImageLoadListener implements com.bumptech.glide.request.RequestListener {

    final AdDetailMoreView view;

    AdImageLoadListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public boolean onException(Exception exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return onLoadFailed(exception, (String) model, target, isFirstResource);
    }


    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onImageReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onLoadFailed(Exception exception, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        view.notifyItemAction(5);
        // Only progressBar is null-checked; imageRetryButton is expected to be bound alongside it.
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.VISIBLE);
        }
        return false;
    }

    public boolean onImageReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        view.notifyItemAction(4);
        if (view.adImage != null) {
            // getHeight gives the image view's current laid-out height in pixels, not the
            // drawable's size.
            view.imageHeight = view.adImage.getHeight();
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.GONE);
        }
        return false;
    }
}
