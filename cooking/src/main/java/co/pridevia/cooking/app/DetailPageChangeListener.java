/*
 * Reacts to page selection in DetailActivity's pager. A NewsFragment page is displayed through
 * showNewsAt. Reaching a BlankFragment placeholder starts loading the next batch, but only when a
 * pageRequest exists and loadingMore is false. This class only ever sets loadingMore to true.
 */
package co.pridevia.cooking.app;

import android.support.v4.view.ViewPager;

import co.pridevia.cooking.fragments.article.BlankFragment;
import co.pridevia.cooking.fragments.article.ContentFragment;
import co.pridevia.cooking.fragments.article.NewsFragment;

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
        // Recorded before any branch, so currentPage follows every selection, including blank
        // pages and pages with no fragment.
        activity.currentPage = position;
        ContentFragment fragment = activity.pagerAdapter.getFragment(position);
        if (fragment != null) {
            if (fragment instanceof NewsFragment) {
                activity.showNewsAt(position);
            } else if(fragment instanceof BlankFragment) {
                // The trailing blank page triggers loading of the next page once
                if (activity.pageRequest != null && !activity.loadingMore) {
                    activity.loadingMore = true;
                    // After 500 ms, DetailViewCountRunnable increments pageRequest's id and posts
                    // it on the bus.
                    activity.toolbar.postDelayed(new DetailViewCountRunnable(this), 500);
                    // Clears all four menu flags, then invalidateOptionsMenu makes Android
                    // recreate the options menu on its next pass.
                    activity.shareMenuVisible = false;
                    activity.favoriteMenuVisible = false;
                    activity.settingsMenuVisible = false;
                    activity.galleryMenuVisible = false;
                    activity.invalidateOptionsMenu();
                    activity.categoryText.setText("");
                    // The category label is emptied before loadCategory runs with the stored
                    // category and service ids.
                    activity.loadCategory(activity.categoryId, activity.serviceId);
                }
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
