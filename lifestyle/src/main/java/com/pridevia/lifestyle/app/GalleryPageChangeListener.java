/*
 * On each page change, sets GalleryActivity's counter to the one-based page number and the total
 * page count, with digits converted to Persian.
 */
package com.pridevia.lifestyle.app;

import android.support.v4.view.ViewPager;

import com.pridevia.lifestyle.util.StringUtils;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    final GalleryActivity activity;

    GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The expression is evaluated left to right, so position + 1 is an integer sum: position 0
        // with 5 pages gives 1, then the separator, then 5.
        activity.counter.setText(StringUtils.toPersianDigits(position + 1 + " از " + activity.adapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
