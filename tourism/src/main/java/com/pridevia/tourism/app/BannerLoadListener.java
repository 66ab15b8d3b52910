/*
 * Reacts to the outcome of a Glide banner image load for the main activity. A failed load clears
 * and hides the banner, while a finished load restarts the banner timer and shows the banner. Both
 * paths return false, so Glide still carries on with its default handling.
 */
package com.pridevia.tourism.app;

import android.view.View;

import com.pridevia.tourism.util.TimerFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class BannerLoadListener implements RequestListener {

    final MainActivity activity;

    BannerLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        return this.onBannerFailed(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return this.onBannerReady((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String url, Target<GlideDrawable> target, boolean isFirstResource) {
        activity.clearBanner();
        activity.banner_layout.setVisibility(View.GONE);
        return false;
    }

    public boolean onBannerReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Without a timer there is nothing to restart, and the layout is left as it was.
        if (activity.timer == null) return false;
        activity.timer.stop();
        // The current timer is stopped and replaced by a fresh one from TimerFactory, so the
        // countdown starts over from when the image became ready.
        activity.timer = TimerFactory.create(activity);
        activity.timer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
