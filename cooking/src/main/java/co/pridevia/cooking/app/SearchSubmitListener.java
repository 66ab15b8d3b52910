/*
 * Handles a query submitted inside SearchActivity. The keyword is stored on the activity, and a
 * new CategoryResultFragment is built from it and the activity's service and category. That
 * fragment then replaces whatever is in the content container.
 */
package co.pridevia.cooking.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import co.pridevia.cooking.R;
import co.pridevia.cooking.fragments.article.CategoryResultFragment;

class SearchSubmitListener implements SearchView.OnQueryTextListener {
    final SearchActivity activity ;

    SearchSubmitListener(SearchActivity activity) {
        this.activity = activity ;
    }

    @Override
    public boolean onQueryTextSubmit(String key) {
        // Stored before the fragment is built, because newInstance reads activity.keyword rather
        // than the key parameter.
        activity.keyword = key;

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        Fragment fragment = CategoryResultFragment.newInstance(activity.keyword, activity.service, activity.category);
        // replace, so each submit swaps the previous result fragment in contentFragment.
        ft.replace(R.id.contentFragment, fragment);
        // The commit is only scheduled; the new fragment appears once the transaction runs on the
        // main thread.
        ft.commit();

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
