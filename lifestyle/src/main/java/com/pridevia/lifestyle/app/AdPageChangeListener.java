/*
 * Reacts to page changes in AdActivity's pager by recording the visible page. A LoadingFragment
 * page puts the screen into a loading state and may request more ads; any other page is shown
 * through showAd.
 */
package com.pridevia.lifestyle.app;

import android.support.v4.view.ViewPager;

import com.pridevia.lifestyle.fragments.com.LoadingFragment;

class AdPageChangeListener implements ViewPager.OnPageChangeListener {

    final AdActivity activity;

    AdPageChangeListener(AdActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.visibleItem = position;

        if (activity.adapter.getFragment(position) instanceof LoadingFragment) {

            // Only a loading page at index adCount triggers a request, and only when loadEvent
            // exists. Its rank is raised by one here, before the post, so the event
            // AdPageEventRunnable sends carries the new rank.
            if (position == activity.adCount && activity.loadEvent != null) {

                activity.loadEvent.setRank(activity.loadEvent.getRank() + 1);
                // The event is posted 500 ms later through the toolbar's handler, not right away.
                activity.toolbar.postDelayed(new AdPageEventRunnable(this), 500);
            }
            // The loading page sets a fixed title and hides the call button and the form.
            activity.getSupportActionBar().setTitle("در حال بارگذاری ...");
            activity.hideCallButton();
            activity.setFormVisible(false);
            activity.setFormVisible(false);
        } else {
            activity.showAd(activity.visibleItem);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
