/*
 * Glide listener for the search screen's banner, with the same behavior as the main screen's. Each
 * outcome stops the activity's banner timer, installs and starts a fresh one from TimerFactory,
 * and shows or hides the banner layout. A failure also writes an error log line. Both paths return
 * false, so Glide keeps its default handling of the target. The model must be a String, because it
 * is cast.
 */
package co.pridevia.cooking.app;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import co.pridevia.cooking.util.TimerFactory;

class SearchBannerLoadListener implements RequestListener {
    final SearchActivity activity ;

    SearchBannerLoadListener(SearchActivity activity) {
        this.activity = activity ;
    }

    @Override
    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        return hideBanner(e, (String) model, target, isFirstResource) ;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
        return showBanner((GlideDrawable) resource,
                (String) model, target, isFromMemoryCache, isFirstResource) ;
    }

    public boolean hideBanner(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Stopping before replacing ensures the old countdown cannot fire alongside the new one.
        activity.bannerTimer.stop() ;

        activity.bannerTimer = TimerFactory.createTimer(activity) ;

        activity.bannerTimer.start() ;

        activity.banner_layout.setVisibility(View.GONE) ;

        // Only a fixed log message is written; the exception itself is not logged.
        Log.e("TAG", "onException") ;

        return false ;
    }

    public boolean showBanner(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // bannerTimer must be non-null here; the old instance is used once before being replaced.
        activity.bannerTimer.stop() ;

        activity.bannerTimer = TimerFactory.createTimer(activity) ;

        activity.bannerTimer.start() ;

        activity.banner_layout.setVisibility(View.VISIBLE) ;

        return false ;
    }
}
