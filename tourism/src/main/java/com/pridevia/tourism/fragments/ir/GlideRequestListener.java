/*
 * Glide request listener that hides GalleryFragment's progress bar when loading ends, whether
 * through failure or a ready image. Both paths return false, so Glide still applies its default
 * handling to the target.
 */
package com.pridevia.tourism.fragments.ir;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideRequestListener implements RequestListener {
   final GalleryFragment fragment;

   GlideRequestListener(GalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
      // The model is cast to String because GalleryFragment loads a URL string; any other model
      // type would throw here.
      return hideProgressBar(e, (String) model, target, isFirstResource);
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
      return hideProgressBar((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
   }

   public boolean hideProgressBar(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
      fragment.progressBar.setVisibility(View.GONE);
      return false;
   }

   public boolean hideProgressBar(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
      fragment.progressBar.setVisibility(View.GONE);
      return false;
   }
}
