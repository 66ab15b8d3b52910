/*
 * Tracks page changes in the reader's pager, and only onPageSelected does anything. It records the
 * position. A news page then calls selectNews for it. A content page, when a page request exists
 * and no load is running, schedules the page request post 500 ms later, clears the four menu flags
 * and the category label, and loads more news.
 */
package com.pridevia.tourism.app;

import android.support.v4.view.ViewPager;

import com.pridevia.tourism.fragments.ir.ContentFragment;
import com.pridevia.tourism.fragments.ir.ContentFragmentBase;
import com.pridevia.tourism.fragments.ir.NewsFragment;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final DetailActivity activity;

  DetailPageChangeListener(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(final int position) {

    activity.currentPosition = position;
    ContentFragmentBase fragment = activity.adapter.getFragment(position);

    if (fragment != null) {

      if (fragment instanceof NewsFragment) {
        activity.selectNews(position);
      } else if (fragment instanceof ContentFragment) {
        // loadingMore is set here and never cleared in this listener, so later content pages start
        // nothing until other code resets it.
        if (activity.pageRequest != null && !activity.loadingMore) {

          activity.loadingMore = true;
          activity.toolbar.postDelayed(new DetailViewCountRunnable(this), 500L);

          activity.firstMenuItemShown = false;
          activity.secondMenuItemShown = false;
          activity.thirdMenuItemShown = false;
          activity.fourthMenuItemShown = false;

          activity.invalidateOptionsMenu();

          activity.categoryText.setText("");

          activity.loadMoreNews(activity.serviceId, activity.categoryId);
        }
      }
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
