/*
 * Glide request listener that hides the gallery fragment's progress bar when the image load ends,
 * whether it fails or succeeds.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GalleryImageListener implements RequestListener<String, GlideDrawable> {

    final GalleryFragment fragment;

    GalleryImageListener(final GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(final Exception e, final String model, final Target<GlideDrawable> target, final boolean isFirstResource) {
        return hideProgressOnFailure(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(final GlideDrawable resource, final String model, final Target<GlideDrawable> target, final boolean isFromMemoryCache, final boolean isFirstResource) {
        return hideProgressOnReady(resource, model, target, isFromMemoryCache, isFirstResource);
    }

    /**
     * Returning false tells Glide the event isn't consumed, so it still runs its default handling
     * and puts the error or the image on the target.
     */
    public boolean hideProgressOnFailure(final Exception e, final String model, final Target<GlideDrawable> target, final boolean isFirstResource) {
        // progressBar must still be bound here; after ButterKnife.unbind it is null, which is why
        // the fragment clears the request before unbinding.
        fragment.progressBar.setVisibility(View.GONE);
        return false;
    }

    public boolean hideProgressOnReady(final GlideDrawable resource, final String model, final Target<GlideDrawable> target, final boolean isFromMemoryCache, final boolean isFirstResource) {
        fragment.progressBar.setVisibility(View.GONE);
        return false;
    }

}
