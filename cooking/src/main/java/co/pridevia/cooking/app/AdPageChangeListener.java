package co.pridevia.cooking.app;

import android.support.v4.view.ViewPager;

import co.pridevia.cooking.fragments.adoff.MainTabFragment;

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
        // Updated before the checks so showPage and later callbacks read the new position.
        activity.currentPage = position;
        if (activity.pagerAdapter.getFragment(position) instanceof MainTabFragment) {
            // Reaching the loader page requests the next page of ads
            if(position == activity.loaderPosition && activity.pageRequest != null) {
                // The page is bumped now; the delayed runnable reads pageRequest when it runs, so
                // it posts the incremented request.
                activity.pageRequest.setPage(activity.pageRequest.getPage() + 1);
                activity.toolbar.postDelayed(new AdPageDelayedRunnable(this), 500);
            }
            // Every MainTabFragment page shows the loading title and hidden menu, not only the
            // loader page.
            activity.getSupportActionBar().setTitle("در حال بارگذاری ...");
            activity.resetViews();
            activity.setMenuVisible(false);
            activity.setMenuVisible(false);
        } else {
            activity.showPage(activity.currentPage);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
