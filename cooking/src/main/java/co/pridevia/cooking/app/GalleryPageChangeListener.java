/*
 * Keeps GalleryActivity's page counter in step with the pager. The zero-based position becomes
 * one-based, is shown as "position از total", and is converted to Persian digits. For example,
 * position 2 of 5 pages yields 3 از 5.
 */
package co.pridevia.cooking.app;

import android.support.v4.view.ViewPager;

import co.pridevia.cooking.util.TextUtils;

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
        activity.counter.setText(TextUtils.toPersianDigits((position + 1) + " از " + activity.adapter.getCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
