/*
 * Updates the gallery's page counter whenever a page is selected.
 */
package com.pridevia.tourism.app;

import android.support.v4.view.ViewPager;

import com.pridevia.tourism.util.StringUtils;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
  final GalleryActivity activity;

  GalleryPageChangeListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Positions start at zero, so with five images page 0 shows 1 and then the total 5, with every
   * digit converted by toPersianDigits.
   */
  @Override public void onPageSelected(int position) {

    activity.counter.setText(StringUtils.toPersianDigits((position + 1) + " از " + activity.adapter.getCount()));
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
