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
    public boolean onException(Exception e, String s, Target<GlideDrawable> kBannerRequestManager, boolean isFirstResource) {
        return onBannerFailed(e, s, kBannerRequestManager, isFirstResource);
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> kBannerRequestManager, boolean isFromMemoryCache, boolean isFirstResource) {
        return onBannerReady(resource, s, kBannerRequestManager, isFromMemoryCache, isFirstResource);
    }

    public boolean onBannerFailed(Exception e, String s, Target<GlideDrawable> kBannerRequestManager, boolean isFirstResource) {
        activity.handleBannerError();
        // A failed banner is hidden, so it takes no space.
        activity.banner_layout.setVisibility(View.GONE);
        return false;
    }

    public boolean onBannerReady(GlideDrawable resource, String s, Target<GlideDrawable> kBannerRequestManager, boolean isFromMemoryCache, boolean isFirstResource) {
        // The old timer is cancelled before being replaced; otherwise two timers would run at
        // once.
        activity.bannerTimer.stop();
        activity.bannerTimer = TimerFactory.createTimer(activity);
        activity.bannerTimer.start();
        activity.banner_layout.setVisibility(View.VISIBLE);
        return false;
    }
}
