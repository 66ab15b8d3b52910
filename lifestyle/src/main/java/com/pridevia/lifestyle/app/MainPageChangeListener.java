/*
 * Reacts to page selection in the main activity's pager. It schedules a data load for the selected
 * fragment, sets the tab indicator to white, and animates the app bar and status bar over 500 ms.
 * The animations run from the current colors to the values the fragment returns from getType and
 * getCategory. AppBarColorListener and StatusColorListener apply the frames, reading the activity
 * back through this listener's field.
 */
package com.pridevia.lifestyle.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase;
import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase2;
import com.pridevia.lifestyle.fragments.main.ComFragment;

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
        CategoryFragmentBase2 fragment = activity.pagerAdapter.getFragment(position);

        // Only category and Com fragments get a delayed load; any other fragment type gets no load
        // but still gets the color changes.
        if (fragment instanceof CategoryFragmentBase) {
            CategoryFragmentBase fr = (CategoryFragmentBase) fragment;
            activity.tabs.postDelayed(new CategoryRefreshTask(this, fr), 100);
        } else if (fragment instanceof ComFragment) {
            ComFragment fr = (ComFragment) fragment;
            activity.tabs.postDelayed(new ComRefreshTask(this, fr), 100);
        }

        activity.tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), activity.appBarColor, fragment.getType());
        colorAnimation.addUpdateListener(new AppBarColorListener(this));
        colorAnimation.setDuration(500);
        colorAnimation.start();
        // Stored right after the animation starts, so the next selection animates from this target
        // even if this animation has not finished.
        activity.appBarColor = fragment.getType();


        ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), activity.statusColor, fragment.getCategory());
        colorAnimation2.addUpdateListener(new StatusColorListener(this));
        colorAnimation2.setDuration(500);
        colorAnimation2.start();
        activity.statusColor = fragment.getCategory();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
