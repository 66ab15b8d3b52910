/*
 * Glide RequestListener for DetailActivity's banner image. A failed load notifies the activity and
 * hides banner_layout. A loaded image replaces bannerTimer with a fresh timer and shows the
 * layout.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.util.TimerFactory;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class DetailBannerRequestListener implements RequestListener<String, GlideDrawable> {
    final DetailActivity activity;

    DetailBannerRequestListener(DetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return onBannerFailed(exception, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onBannerLoaded(resource, model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        activity.onBannerLoadFailed();
        activity.banner_layout.setVisibility(View.GONE);
        // Returning false lets Glide go on with its own handling, such as putting any error
        // drawable into the target.
        return false;
    }

    public boolean onBannerLoaded(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The current timer is stopped before it is replaced, so the old one does not keep running
        // next to the new timer from TimerFactory.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        // false lets Glide set the loaded drawable on the target itself.
        return false;
    }
}
