/*
 * Turns a submitted query in the main screen into a SearchActivity launch. The keyword, a service
 * and a category are sent as extras, and the latter two come from the page shown at that moment. A
 * category page supplies its own service and category fields. Any other page gets service "15"
 * with category "0", and the com page also gets a "com" flag. After launching, the search action
 * view is collapsed.
 */
package co.pridevia.cooking.app;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import co.pridevia.cooking.fragments.main.CategoryFragmentBase;
import co.pridevia.cooking.fragments.main.CategoryFragmentBase2;
import co.pridevia.cooking.fragments.main.ComFragment;

class MainSearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity ;

    final MenuItem searchItem ;

    MainSearchQueryListener(MainActivity activity, MenuItem searchItem) {
        this.activity = activity ;

        this.searchItem = searchItem ;
    }

    @Override
    public boolean onQueryTextSubmit(String key) {
        Intent intent = new Intent(activity, SearchActivity.class);

        intent.putExtra("keyword", key);

        String service ;
        // "0" is kept only when the current page is not a category fragment.
        String category = "0" ;

        CategoryFragmentBase2 fragment = activity.pagerAdapter.getFragment(
                activity.viewPager.getCurrentItem());

        if (fragment instanceof CategoryFragmentBase) {
            service = ((CategoryFragmentBase) fragment).service;
            category = ((CategoryFragmentBase) fragment).category;
        }
        else {
            if (fragment instanceof ComFragment) {
                // passed intent should differentiate between search on com page and others
                intent.putExtra("com", true);
            }

            // Both the com page and any other non-category page use this same service value; only
            // the "com" extra tells them apart.
            service = "15";
        }

        intent.putExtra("service", service);

        intent.putExtra("category", category);

        // Request code 0 is used for the result returned from SearchActivity.
        activity.startActivityForResult(intent, 0);

        searchItem.collapseActionView();

        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
