/*
 * On each page change, records the position and then branches on the fragment there. A
 * NewsFragment is shown as an article. A NewsFragment2 starts one load of more items, guarded by
 * updatingEvent. That load schedules the rank bump, disables the share, star and settings options,
 * and clears the category text.
 */
package com.pridevia.decoration.app;

import android.support.v4.view.ViewPager;

import com.pridevia.decoration.fragments.news.NewsFragment;
import com.pridevia.decoration.fragments.news.NewsFragment2;
import com.pridevia.decoration.fragments.news.NewsFragmentBase;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final DetailActivity activity;

  DetailPageChangeListener(final DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {}

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    activity.visibleItem = position;
    NewsFragmentBase fragment = activity.pagerAdapter.getFragment(position);
    if (fragment != null) {
      if (fragment instanceof NewsFragment) {
        activity.showArticle(position);
      } else if (fragment instanceof NewsFragment2 && activity.loadEvent != null && !activity.updatingEvent) {
        // Setting updatingEvent first makes later selections skip this branch while it stays true.
        activity.updatingEvent = true;
        activity.toolbar.postDelayed(new DetailViewCountRunnable(this), 500);
        activity.shareEnabled = false;
        activity.starEnabled = false;
        activity.settingsEnabled = false;
        // The disabled flags take effect only once invalidateOptionsMenu makes the menu rebuild.
        activity.invalidateOptionsMenu();
        activity.categoryText.setText("");
        activity.loadSite(activity.siteId, activity.siteName);
      }
    }
  }
}
