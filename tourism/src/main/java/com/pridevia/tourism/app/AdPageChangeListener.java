package com.pridevia.tourism.app;

import android.support.v4.view.ViewPager;

import com.pridevia.tourism.fragments.com.LoadingFragment;

class AdPageChangeListener implements ViewPager.OnPageChangeListener {

    final AdActivity activity;

    AdPageChangeListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * visibleItem is set first, because selectAd, onClick and share all read it, and both paths
     * see the new position.
     */
    @Override
    public void onPageSelected(int position) {
        activity.visibleItem = position;

        if (activity.adapter.getFragment(position) instanceof LoadingFragment) {

            // Reaching the loading page requests the next page of ads
            if (position == activity.loadedCount) {

                // With no loadEvent there is no page to advance, and the loading page only shows
                // its placeholder state.
                if (activity.loadEvent != null) {
                    activity.loadEvent.setId(activity.loadEvent.getId() + 1);
                    // The page number is bumped now, but the request reaches the bus 500 ms later.
                    activity.toolbar.postDelayed(new AdPageSelectedRunnable(this), 500L);
                }
            }

            // While the loading page is showing, the title is replaced and the ad actions are
            // hidden until a real ad is selected.
            activity.getSupportActionBar().setTitle("در حال بارگذاری ...");
            activity.hideCallButton();
            activity.setSecondaryActionVisible(false);
            activity.setSecondaryActionVisible(false);
        } else {
            AdActivity.selectAdAt(activity, position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
