/*
 * Glide request listener for the main activity's rotating banner. Both outcomes restart the
 * activity's banner countdown, provided it still exists. A failure then hides the banner layout
 * and a success shows it. Each callback casts Glide's untyped arguments to a String model and a
 * GlideDrawable resource and passes them to the typed handlers.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.settings.CountdownFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class MainBannerRequestListener implements RequestListener {
  final MainActivity activity;

  MainBannerRequestListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
    // The cast requires the banner load to be started with a String model, or this throws
    // ClassCastException.
    return onBannerFailed(e, (String) model, target, isFirstResource);
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
    return onBannerReady((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
  }

  /**
   * On load failure, starts the countdown to the next banner and hides the banner. Returning false
   * keeps Glide's default error handling.
   */
  public boolean onBannerFailed(Exception e, String model,
                                Target<GlideDrawable> target,
                                boolean isFirstResource) {
    // No countdown once onDestroy has dropped the activity's one.
    if (activity.countdown != null) {
      activity.countdown.stop();
      // The stopped countdown is replaced with a new one from the factory, so the next banner
      // waits a full period from this point.
      activity.countdown = CountdownFactory.createCountdown(activity);
      activity.countdown.start();
    }
    activity.banner_layout.setVisibility(View.GONE);
    return false;
  }

  public boolean onBannerReady(GlideDrawable resource, String model,
                               Target<GlideDrawable> target,
                               boolean isFromMemoryCache,
                               boolean isFirstResource) {
    // With no countdown, the banner layout keeps its current visibility, and Glide still delivers
    // the image.
    if (activity.countdown == null) return false;
    activity.countdown.stop();
    activity.countdown = CountdownFactory.createCountdown(activity);
    activity.countdown.start();
    activity.banner_layout.setVisibility(View.VISIBLE);
    // Returning false lets Glide put the drawable into the target itself.
    return false;
  }
}
