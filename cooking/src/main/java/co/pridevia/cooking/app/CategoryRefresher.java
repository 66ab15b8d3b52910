/*
 * Runnable that MainPageChangeListener posts 100 ms after a category page is selected; running it
 * calls that fragment's loadOnce.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.fragments.main.CategoryFragmentBase;

class CategoryRefresher implements Runnable {
    final CategoryFragmentBase fragment ;

    final MainPageChangeListener parent ;

    CategoryRefresher(MainPageChangeListener parent, CategoryFragmentBase fragment) {
        this.parent = parent ;
        this.fragment = fragment ;
    }

    @Override
    public void run() {
        fragment.loadOnce();
    }
}
