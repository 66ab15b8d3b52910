package com.pridevia.tourism.app;

import android.support.v4.view.ViewPager;

class AdPageChangeListener implements ViewPager.OnPageChangeListener {

    AdActivity adActivity;

    AdPageChangeListener(AdActivity adActivity) {
        this.adActivity = adActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * visibleItem is set first, because selectAd, onClick and share all read it.
     */
    @Override
    public void onPageSelected(int position) {
        adActivity.visibleItem = position;
        AdActivity.selectAdAt(adActivity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
