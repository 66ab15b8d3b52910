package com.pridevia.decoration.app;

import android.util.Log;
import android.view.View;

import com.pridevia.decoration.settings.CountdownFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Bridges raw Glide callbacks to typed methods. The casts expect a String model and a
 * GlideDrawable resource.
 */
class SearchBannerRequestListener implements RequestListener {
  final SearchActivity activity;

  SearchBannerRequestListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onException(Exception e, Object o, Target target, boolean b) {
    return onBannerFailed(e, (String) o, target, b);
  }

  @Override
  public boolean onResourceReady(Object o, Object o2, Target target, boolean b, boolean b2) {
    return onBannerReady((GlideDrawable) o, (String) o2, target, b, b2);
  }

  /**
   * On failure, starts the countdown to the next banner, hides the layout and logs the failure.
   */
  public boolean onBannerFailed(Exception e, String model,
                                Target<GlideDrawable> target,
                                boolean isFirstResource) {
    // No countdown once onDestroy has dropped the activity's one.
    if (activity.tracker != null) {
      activity.tracker.stop();
      activity.tracker = CountdownFactory.createCountdown(activity);
      activity.tracker.start();
    }
    activity.banner_layout.setVisibility(View.GONE);
    Log.e("TAG", "onException");
    return false;
  }

  public boolean onBannerReady(GlideDrawable resource, String model,
                               Target<GlideDrawable> target,
                               boolean isFirstResource,
                               boolean isFromMemoryCache) {
    if (activity.tracker == null) return false;
    // The old countdown is cancelled before being replaced, so only one runs.
    activity.tracker.stop();
    activity.tracker = CountdownFactory.createCountdown(activity);
    activity.tracker.start();
    activity.banner_layout.setVisibility(View.VISIBLE);
    return false;
  }
}
