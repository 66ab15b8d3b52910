/*
 * Glide listener for the gallery image that hides the fragment's progress bar whether the load
 * fails or succeeds. Both paths return false, so Glide still applies its default handling.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideRequestListener implements RequestListener<String, GlideDrawable> {
  final GalleryFragment fragment;

  GlideRequestListener(GalleryFragment target) {
    this.fragment = target;
  }

  @Override
  public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
    return this.handleLoadFailed(e, model, target, isFirstResource);
  }

  @Override
  public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
    return this.handleResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
  }

  /**
   * The progress bar is hidden on failure too, so the spinner never stays visible after a failed
   * load.
   */
  public boolean handleLoadFailed(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
    fragment.progressBar.setVisibility(View.GONE);
    // Returning false leaves failure handling to Glide rather than marking the event consumed
    // here.
    return false;
  }

  public boolean handleResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
    fragment.progressBar.setVisibility(View.GONE);
    // Returning false lets Glide place the drawable into the target as usual.
    return false;
  }
}
