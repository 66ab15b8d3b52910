/*
 * Tracks DetailActivity's pager position. Selecting a NewsFragment page shows it through
 * showNewsAt. Reaching a NewsPageFragment page starts loading the next list, clears the toolbar
 * actions and category text, and schedules the load-more event.
 */
package com.pridevia.lifestyle.app;

import android.support.v4.view.ViewPager;

import com.pridevia.lifestyle.fragments.ir.NewsFragment;
import com.pridevia.lifestyle.fragments.ir.NewsFragmentBase;
import com.pridevia.lifestyle.fragments.ir.NewsPageFragment;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {

    final DetailActivity activity;

    DetailPageChangeListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        activity.currentPosition = position;

        NewsFragmentBase fragment = activity.pagerAdapter.getFragment(position);

        // getFragment can return null; in that case only currentPosition is updated.
        if (fragment != null) {

            if (fragment instanceof NewsFragment) {

                activity.showNewsAt(position);
            } else if (fragment instanceof NewsPageFragment) {

                // loadingMore is set first, so selecting the page again while it is true starts no
                // second load; nothing in this class clears it.
                if (activity.loadMoreEvent != null && !activity.loadingMore) {
                    activity.loadingMore = true;
                    // DetailViewCountRunnable raises the rank and posts the event 500 ms from now,
                    // while loadNewsList below runs right away.
                    activity.toolbar.postDelayed(new DetailViewCountRunnable(this), 500);
                    // All four menu actions are hidden, and invalidateOptionsMenu rebuilds the
                    // menu so the change takes effect.
                    activity.shareMenuVisible = false;
                    activity.favoriteMenuVisible = false;
                    activity.textSizeMenuVisible = false;
                    activity.commentMenuVisible = false;
                    activity.invalidateOptionsMenu();
                    activity.categoryText.setText("");
                    activity.loadNewsList(activity.serviceName, activity.categoryName);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
