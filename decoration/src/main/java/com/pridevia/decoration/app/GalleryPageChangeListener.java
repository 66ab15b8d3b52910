/*
 * On each page change, sets the gallery counter to the one-based position and the adapter count,
 * joined by a fixed word and passed through StringUtils.toArabicDigits.
 */
package com.pridevia.decoration.app;

import android.support.v4.view.ViewPager;

import com.pridevia.decoration.settings.StringUtils;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
  final GalleryActivity activity;

  GalleryPageChangeListener(final GalleryActivity galleryActivity) {
    activity = galleryActivity;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {}

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

  @Override
  public void onPageSelected(final int position) {
    // For example, position 0 of 12 items builds the number 1, the fixed word, then 12, before
    // digit conversion.
    activity.counter.setText(StringUtils.toArabicDigits(position + 1 + " \u0627\u0632 " + activity.adapter.getCount()));
  }
}
