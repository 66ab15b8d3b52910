/*
 * Reacts to page selection in the main pager; scroll callbacks do nothing. It looks up the
 * selected fragment through the activity's pager adapter and posts a delayed loader for category
 * and com pages. It then animates the app bar color and the status bar tint over 500 ms each. Each
 * animation runs from the value stored on the activity to a value read from the fragment. The
 * activity's tabColor and statusColor fields hold the previous targets, so each selection starts
 * from where the last one was aimed.
 */
package co.pridevia.cooking.app;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import co.pridevia.cooking.fragments.main.CategoryFragmentBase;
import co.pridevia.cooking.fragments.main.CategoryFragmentBase2;
import co.pridevia.cooking.fragments.main.ComFragment;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity ;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The fragment is not null-checked; the color code below calls it on every path, so
        // getFragment must return a fragment for every position.
        CategoryFragmentBase2 fragment = activity.pagerAdapter.getFragment(position) ;

        if (fragment instanceof CategoryFragmentBase) {
            CategoryFragmentBase categoryFragment = (CategoryFragmentBase) fragment ;

            Runnable refresher = new CategoryRefresher(this, categoryFragment) ;

            // Loading is queued on the tabs view's UI thread and runs 100 ms later, after this
            // callback has returned and the color animations have started.
            activity.tabs.postDelayed(refresher, 100L) ;
        }
        else if (fragment instanceof ComFragment) {
            ComFragment comFragment = (ComFragment) fragment ;

            Runnable refresher = new ComRefresher(this, comFragment) ;

            activity.tabs.postDelayed(refresher, 100L) ;
        }

        // Pages that are neither category nor com fragments get no loader but still get the
        // indicator reset and the color animations.
        activity.tabs.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));

        // tab color animation
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), activity.tabColor, fragment.getCategoryCode());

        colorAnim.addUpdateListener(new TabColorAnimator(this));

        colorAnim.setDuration(500);

        colorAnim.start();

        // The new target is stored at once, not when the animation ends. On a quick A→B→C swipe,
        // the second animation starts from B's target even if the first is only halfway there.
        activity.tabColor = fragment.getCategoryCode() ;

        // statusbar color animation
        ValueAnimator statusColorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), activity.statusColor, fragment.getCategoryIcon());

        statusColorAnim.addUpdateListener(new StatusColorAnimator(this));

        statusColorAnim.setDuration(500);

        statusColorAnim.start();

        activity.statusColor = fragment.getCategoryIcon() ;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
