/*
 * On each page change, takes the fragment at that position and posts an AdListRefreshTask for it
 * on the tabs view after 100 ms. The refresh therefore runs later on the UI thread, not inside the
 * callback.
 */
package com.pridevia.decoration.app;

import android.support.v4.view.ViewPager;

import com.pridevia.decoration.fragments.com.AdListFragmentBase;

class GroupPageChangeListener implements ViewPager.OnPageChangeListener {
  final GroupActivity activity;

  GroupPageChangeListener(final GroupActivity groupActivity) {
    activity = groupActivity;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {}

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

  @Override
  public void onPageSelected(final int position) {
    AdListFragmentBase fragment = activity.adapter.getFragment(position);
    activity.tabs.postDelayed(new AdListRefreshTask(this, fragment), 100);
  }
}
