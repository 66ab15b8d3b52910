package com.pridevia.decoration.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import com.pridevia.decoration.fragments.main.CategoryFragmentBase;
import com.pridevia.decoration.fragments.main.CategoryFragmentBase2;
import com.pridevia.decoration.fragments.main.ComFragment;

/**
 * Reacts to tab changes on the main pager. It starts the new page's load and fades the app bar and
 * status bar to that page's colors.
 */
class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * called while user is fling between tabs
   */
  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {
  }

  /**
   * called when user select new tab or after he fling to next tab
   */
  @Override
  public void onPageSelected(int position) {
    CategoryFragmentBase2 fragment = activity.pagerAdapter.getFragment(position);
    if (fragment instanceof CategoryFragmentBase) {
      // The load runs 100 ms later through the tab strip's message queue, not inside this
      // callback. Other fragment types get no deferred load.
      activity.tabs.postDelayed(new CategoryFragmentTask(this,
          (CategoryFragmentBase) fragment), 100);
    } else if (fragment instanceof ComFragment) {
      activity.tabs.postDelayed(new ComFragmentTask(this,
          (ComFragment) fragment), 100);
    }

    // The indicator color is always white, whatever page is selected.
    activity.tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));

    // Fades the app bar from the color saved in appBarColor to this page's getColor() over
    // 500 ms.
    ValueAnimator appBarAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
          activity.appBarColor, fragment.getColor());
  appBarAnimation.addUpdateListener(new AppBarColorListener(this)
  );
  appBarAnimation.setDuration(500);
  appBarAnimation.

  start();
  // Saving the end color lets the next tab switch fade from where this one stopped.
  activity.appBarColor = fragment.getColor();
    // Same pattern for the status bar: fades from statusBarColor to getDarkColor(), then saves
    // that value.
    ValueAnimator statusBarAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
        activity.statusBarColor, fragment.getDarkColor());

    statusBarAnimation.addUpdateListener(new StatusBarColorListener(this)
  );
  statusBarAnimation.setDuration(500);
  statusBarAnimation.

  start();
  activity.statusBarColor = fragment.getDarkColor();
}

@Override
  public void onPageScrollStateChanged(int state) {

}
}
