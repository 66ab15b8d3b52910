package co.pridevia.cooking.app;

import android.support.v4.view.ViewPager;

import co.pridevia.cooking.fragments.adoff.LoadMoreFragment;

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
        // Updated before the checks so showItem and later callbacks read the new position.
        activity.visibleItem = position;
        if (activity.adapter.getFragment(position) instanceof LoadMoreFragment) {
            // Reaching the loader page requests the next page of ads
            if(position == activity.moreIndex && activity.loadEvent != null) {
                // The page is bumped now; the delayed runnable reads loadEvent when it runs, so
                // it posts the incremented request.
                activity.loadEvent.setId(activity.loadEvent.getId() + 1);
                activity.toolbar.postDelayed(new AdPageDelayedRunnable(this), 500);
            }
            // Every LoadMoreFragment page shows the loading title and hidden menu, not only the
            // loader page.
            activity.getSupportActionBar().setTitle("در حال بارگذاری ...");
            activity.hideCallButton();
            activity.setItemVisible(false);
            activity.setItemVisible(false);
        } else {
            activity.showItem(activity.visibleItem);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
