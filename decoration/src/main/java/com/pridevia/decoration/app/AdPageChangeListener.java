/*
 * Keeps the activity's visible position in step with the pager. On the trailing loading page it
 * may request the next batch, and it shows a fixed loading title with the call controls hidden. On
 * any other page it shows that item.
 */
package com.pridevia.decoration.app;

import android.support.v4.view.ViewPager;

import com.pridevia.decoration.fragments.com.LoadMoreFragment;

class AdPageChangeListener implements ViewPager.OnPageChangeListener {
  final AdActivity activity;

  AdPageChangeListener(final AdActivity adActivity) {
    activity = adActivity;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {}

  @Override
  public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {}

  @Override
  public void onPageSelected(int position) {
    activity.visibleItem = position;
    // Only the trailing LoadMoreFragment counts as the loading page. Every other page restores the
    // menu for the item shown.
    if (activity.adapter.getFragment(position) instanceof LoadMoreFragment) {
      // The rank is raised only when the loading page sits at index itemCount and a request
      // exists. With 10 items, selecting position 10 does it, and AdPageViewRunnable posts the
      // request 500 ms later.
      if (position == activity.itemCount && activity.loadEvent != null) {
        activity.loadEvent.setRank(activity.loadEvent.getRank() + 1);
        activity.toolbar.postDelayed(new AdPageViewRunnable(this), 500);
      }
      activity.getSupportActionBar().setTitle("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc ...");
      activity.hideCallButton();
      activity.setMenuCallVisible(false);
      activity.setMenuCallVisible(false);
    } else {
      activity.showItem(activity.visibleItem);
    }
  }
}
