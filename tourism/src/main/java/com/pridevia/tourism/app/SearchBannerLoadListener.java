package com.pridevia.tourism.app;

import android.util.Log;
import android.view.View;

import com.pridevia.tourism.util.TimerFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Same role as BannerLoadListener for SearchActivity, where the timer is held in bannerTimer.
 */
class SearchBannerLoadListener implements RequestListener {
    final SearchActivity activity;

    SearchBannerLoadListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        // model is cast to String, so the banner must be requested with a URL string.
        return this.onBannerFailed(e, (String) model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return this.onBannerReady((GlideDrawable) resource, (String) model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String url, Target<GlideDrawable> target, boolean isFirstResource) {
        // Failure hides the banner layout; the timer asks for the next banner. Returning false still
        // lets Glide run its own error handling.
        activity.onBannerFailed();
        activity.banner_layout.setVisibility(View.GONE);
        Log.e("TAG", "onException");
        return false;
    }

    public boolean onBannerReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (activity.bannerTimer == null) return false;
        // Cancel the old timer before replacing it, so a second successful load does not leave two
        // running.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.create(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
