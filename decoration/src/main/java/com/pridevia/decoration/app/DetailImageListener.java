/*
 * Reacts to Glide's result for the banner image. A failure hides the banner layout. A ready image
 * replaces the running countdown with a new one from CountdownFactory, starts it and shows the
 * layout. The raw-typed overrides cast their arguments and delegate to the typed helpers.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.settings.CountdownFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class DetailImageListener implements RequestListener {
  final DetailActivity activity;

  DetailImageListener(final DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public boolean onException(final Exception e, final Object model, final Target target, final boolean isFirstResource) {
    // This cast requires the request's model to be a String; any other model type throws
    // ClassCastException here.
    return onImageLoadFailed(e, (String) model, target, isFirstResource);
  }

  public boolean onImageLoadFailed(final Exception e, final String model, final Target<GlideDrawable> target, final boolean isFirstResource) {
    activity.banner_layout.setVisibility(View.GONE);
    return false;
  }

  public boolean onImageReady(final GlideDrawable resource, final String model, final Target<GlideDrawable> target, final boolean isFromMemoryCache, final boolean isFirstResource) {
    // With no countdown yet, it returns at once and leaves the banner layout's visibility as it
    // was.
    if (activity.countdown == null) return false;
    activity.countdown.stop();
    activity.countdown = CountdownFactory.createCountdown(activity);
    activity.countdown.start();
    activity.banner_layout.setVisibility(View.VISIBLE);
    return false;
  }

  @Override
  public boolean onResourceReady(final Object resource, final Object model, final Target target, final boolean isFromMemoryCache, final boolean isFirstResource) {
    return onImageReady((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
  }
}
