package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.util.TimerFactory;
import com.bumptech.glide.g.b.k;

/**
 * Listener for banner image loads in MainActivity. It casts the untyped arguments to the typed
 * handlers below.
 */
class BannerLoadListener implements com.bumptech.glide.g.e {
    final MainActivity activity;

    BannerLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, Object model, k target, boolean isFirstResource) {
        // model must be a String, or the cast throws ClassCastException.
        return onBannerFailed(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, k target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onBannerReady((com.bumptech.glide.load.resource.a.b_2) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String url, k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFirstResource) {
        // On failure, hides the banner and its layout.
        activity.hideBanner();
        activity.banner_layout.setVisibility(View.GONE);
        return false;
    }

    public boolean onBannerReady(com.bumptech.glide.load.resource.a.b_2 resource, String model, k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The old timer is stopped before it is replaced, so only one banner timer runs.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
