/*
 * On each page selection in GroupActivity's pager, looks up that page's AdListFragmentBase and,
 * 100 ms later, runs an AdListRefresher for it.
 */
package co.pridevia.cooking.app;

import android.support.v4.view.ViewPager;

import co.pridevia.cooking.fragments.adoff.AdListFragmentBase;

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
        AdListFragmentBase currentFragment = activity.pagerAdapter.getFragment(position);
        // The fragment is captured at selection time, so the refresher acts on this page even if
        // the user swipes again within the 100 ms delay.
        activity.tabs.postDelayed(new AdListRefresher(this, currentFragment), 100);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
