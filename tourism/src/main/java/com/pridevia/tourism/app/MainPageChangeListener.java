/*
 * Responds when the main ViewPager settles on a page. It schedules that fragment's data load, then
 * animates the app bar and status bar from their current colors to the colors the fragment
 * reports. The activity's appBarColor and statusBarColor fields hold the last target colors, so
 * each animation starts where the previous one was headed.
 */
package com.pridevia.tourism.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.pridevia.tourism.fragments.main.BaseFragment;
import com.pridevia.tourism.fragments.main.CategoryFragmentBase;
import com.pridevia.tourism.fragments.main.ComFragment;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        BaseFragment fragment = activity.pagerAdapter.getFragment(position);
        if (fragment instanceof CategoryFragmentBase) {
            // The task runs 100 ms later, after this callback has returned; fragments of other
            // types get no load task.
            activity.tabs.postDelayed(new LoadFirstPageTask(this, (CategoryFragmentBase) fragment), 100);
        } else if (fragment instanceof ComFragment) {
            activity.tabs.postDelayed(new RequestComDataTask(this, (ComFragment) fragment), 100);
        }
        activity.tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        ValueAnimator navAnim = ValueAnimator.ofObject(new ArgbEvaluator(), activity.appBarColor, fragment.getNavigationId());
        navAnim.addUpdateListener(new AppBarColorListener(this));
        navAnim.setDuration(500);// milliseconds
        navAnim.start();
        // The target is stored right away rather than when the animation ends, so a quick second
        // swipe animates from this target, not from the color currently on screen.
        activity.appBarColor = fragment.getNavigationId();

        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), activity.statusBarColor, fragment.getTrackingId());
        valueAnimator.addUpdateListener(new StatusBarColorListener(this));
        valueAnimator.setDuration(500); // milliseconds
        valueAnimator.start();
        activity.statusBarColor = fragment.getTrackingId();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
