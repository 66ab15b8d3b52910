/*
 * Handles the outcome of a Glide banner load on the search screen. Both outcomes replace the
 * running banner timer with a fresh one from TimerFactory; a failure hides the banner layout and
 * logs an error, while a success shows the layout. The generic callbacks cast the model to String
 * and the resource to GlideDrawable before forwarding, and both handlers return false, so Glide
 * still updates the target itself.
 */
package com.pridevia.lifestyle.app;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.request.target.Target;
import com.pridevia.lifestyle.util.TimerFactory;

class SearchBannerListener implements com.bumptech.glide.request.RequestListener {
    final SearchActivity activity;

    SearchBannerListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        // The load's model must be a String URL; any other type fails this cast with
        // ClassCastException.
        return onBannerFailed(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onBannerReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String url, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // On failure, restarts the banner timer to ask for a new banner later and hides the current layout.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.GONE);
        Log.e("TAG", "onException");
        return false;
    }

    public boolean onBannerReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The old banner timer is stopped before it is replaced, so only one runs.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
