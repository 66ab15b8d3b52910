/*
 * Handles Glide load results for the detail activity's banner: a failed load reports the error to
 * the activity and hides the banner layout, while a ready load swaps in a fresh banner timer,
 * starts it, and shows the layout. Both handlers return false, so Glide still applies its default
 * handling to the target.
 */
package co.pridevia.cooking.app;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import co.pridevia.cooking.util.TimerFactory;

class DetailBannerListener implements RequestListener<String, GlideDrawable> {

    final DetailActivity activity;

    DetailBannerListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return onBannerFailed(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return onBannerReady(resource, model, target, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        activity.handleBannerError();
        // A failed banner is hidden, so it takes no space.
        activity.banner_layout.setVisibility(View.GONE);
        // Returning false leaves Glide free to show any error drawable configured on the request.
        return false;
    }

    public boolean onBannerReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // The old timer is cancelled before being replaced; otherwise two timers would run at
        // once.
        activity.bannerTimer.stop();
        // The new timer is stored on the activity before start(), so the next ready load can stop
        // it.
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
