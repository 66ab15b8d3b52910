/*
 * Asks each newly selected group page's ad list fragment to load 100 ms after selection, through a
 * runnable posted on the tab strip.
 */
package com.pridevia.tourism.app;

import android.support.v4.view.ViewPager;

import com.pridevia.tourism.fragments.com.AdListFragmentBase;

class GroupPageChangeListener implements ViewPager.OnPageChangeListener {
  final GroupActivity activity;

  GroupPageChangeListener(GroupActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(final int position) {
    // The fragment is captured now, so after a quick second swipe this page still gets its load as
    // well.
    AdListFragmentBase fragment = activity.adapter.getFragment(position);
    activity.tabs.postDelayed(new GroupFragmentRefreshRunnable(this, fragment), 100L);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
