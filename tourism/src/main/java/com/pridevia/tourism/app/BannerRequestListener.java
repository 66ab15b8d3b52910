/*
 * Follows Glide's load of the reader's banner image and keeps the banner's visibility and timer in
 * step with it. A failed load reports to the activity and hides the banner area. A successful one
 * replaces the banner timer with a fresh one and shows the area.
 */
package com.pridevia.tourism.app;

import android.view.View;

import com.pridevia.tourism.util.TimerFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BannerRequestListener implements RequestListener<String, GlideDrawable> {
  final DetailActivity activity;

  BannerRequestListener(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
    return handleBannerError(e, model, target, isFirstResource);
  }

  @Override public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
      boolean isFromMemoryCache, boolean isFirstResource) {
    return handleBannerLoaded(resource, model, target, isFromMemoryCache, isFirstResource);
  }

  public boolean handleBannerError(Exception e, String model, Target<GlideDrawable> target,
      boolean isFirstResource) {

    activity.onBannerFailed();
    activity.banner_layout.setVisibility(View.GONE);

    // Returning false leaves Glide to apply its own error handling to the target as usual.
    return false;
  }

  public boolean handleBannerLoaded(GlideDrawable resource, String model, Target<GlideDrawable> target,
      boolean isFromMemoryCache, boolean isFirstResource) {

    // The reader was closed while the image loaded: no timer starts.
    if (activity.bannerTimer == null) return false;

    // Restart the banner timer once the image is ready
    activity.bannerTimer.stop();

    // A fresh timer replaces the stopped one rather than restarting it, so the countdown begins
    // once the image is on screen.
    activity.bannerTimer = TimerFactory.create(activity);
    activity.bannerTimer.start();

    activity.banner_layout.setVisibility(View.VISIBLE);

    return false;
  }
}
