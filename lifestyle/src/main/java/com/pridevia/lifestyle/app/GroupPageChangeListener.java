/*
 * Watches the group activity's pager; when a page becomes selected, it looks up that page's ad
 * list fragment and schedules that fragment's first-page request.
 */
package com.pridevia.lifestyle.app;

import android.support.v4.view.ViewPager;

import com.pridevia.lifestyle.fragments.com.AdListFragmentBase;

class GroupPageChangeListener implements ViewPager.OnPageChangeListener {
    final GroupActivity activity;

    GroupPageChangeListener(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        AdListFragmentBase fragment = activity.pagerAdapter.getAdFragment(position);
        // Posting to the tabs view queues the request on the UI thread 100 ms later, rather than
        // running it inside the selection callback.
        activity.tabs.postDelayed(new GroupPageRefreshTask(this, fragment), 100);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
