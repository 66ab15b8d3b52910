/*
 * Runnable that calls loadOnce on a CategoryResultFragment, used for its delayed first load.
 */
package co.pridevia.cooking.fragments.article;

class LoadResultsRunnable implements Runnable {
    final CategoryResultFragment fragment;

    LoadResultsRunnable(CategoryResultFragment cat) {
        fragment = cat;
    }

    @Override
    public void run() {
        fragment.loadOnce();
    }
}
