package co.pridevia.cooking.models.view;

import android.view.View;

class AdImageLoadListener implements com.bumptech.glide.request.RequestListener {

    final AdDetailMoreView view;

    AdImageLoadListener(AdDetailMoreView adDetailmoreview) {
        view = adDetailmoreview;
    }

    @Override
    public boolean onException(Exception exception, Object model, com.bumptech.glide.request.target.Target target, boolean flag) {
        // The load model must be a String; anything else fails the cast.
        return onLoadFailed(exception, (String) model, target, flag);
    }


    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, boolean flag, boolean flag1) {
        return onImageReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) resource, (String) model, target, flag, flag1);
    }

    public boolean onLoadFailed(Exception exception, String s,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean flag) {
        view.notifyItemAction(5);
        // The progress bar check stands in for all the bound views; the retry button is used
        // without its own check.
        if (view.progressBar != null) {
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.VISIBLE);
        }
        return false;
    }

    public boolean onImageReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String s,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean flag, boolean flag1) {
        view.notifyItemAction(4);
        if (view.adImage != null) {
            // Records the image height once the loaded image is in place.
            view.imageHeight = view.adImage.getHeight();
            view.progressBar.setVisibility(View.GONE);
            view.imageRetryButton.setVisibility(View.GONE);
        }
        return false;
    }
}
