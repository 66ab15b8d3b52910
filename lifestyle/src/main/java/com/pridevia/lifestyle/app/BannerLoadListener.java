/*
 * Reacts to the outcome of a Glide banner image load for the main activity: a failed load hides
 * the banner area, while a successful one restarts the banner timer and shows the layout. The
 * generic callbacks cast the model to String and forward to the typed handlers, and each handler
 * returns false, so Glide still applies its default handling to the target.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.util.TimerFactory;
import com.bumptech.glide.request.target.Target;

class BannerLoadListener implements com.bumptech.glide.request.RequestListener {
    final MainActivity activity;

    BannerLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        return onBannerFailed(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onBannerReady((com.bumptech.glide.load.resource.drawable.GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String url, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        activity.hideBanner();
        activity.banner_layout.setVisibility(View.GONE);
        return false;
    }

    public boolean onBannerReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The running timer is stopped before a new one replaces it, so the old instance does not
        // keep firing alongside the new one.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
