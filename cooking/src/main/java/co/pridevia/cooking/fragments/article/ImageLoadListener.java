/*
 * Untyped Glide RequestListener that casts its arguments and hands them to typed handlers. A
 * failed load and a finished load both hide the gallery progress bar. Both return false, so Glide
 * still does its own handling: it shows the drawable or the error state on the target.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener {
    final GalleryFragment fragment;

    ImageLoadListener(GalleryFragment galleryFragment) {
        fragment = galleryFragment;
    }

    @Override
    public boolean onException(Exception exception, Object model, Target target, boolean isFirstResource) {
        // The model is cast to String because GalleryFragment loads a String path.
        return handleFailure(exception, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache,
                                   boolean isFirstResource) {
        return handleReady((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean handleFailure(Exception exception, String model, Target<GlideDrawable> target,
                                 boolean isFirstResource) {
        fragment.progressBar.setVisibility(View.GONE);
        return false;
    }

    public boolean handleReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                               boolean isFromMemoryCache, boolean isFirstResource) {
        fragment.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide place the drawable into the PhotoView itself.
        return false;
    }
}
