/*
 * Runnable that MainPageChangeListener posts 100 ms after the com page is selected; running it
 * calls the fragment's loadOnce.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.fragments.main.ComFragment;

class ComRefresher implements Runnable {
    final ComFragment fragment ;

    final MainPageChangeListener parent ;

    ComRefresher(MainPageChangeListener parent, ComFragment fragment) {
        this.parent = parent ;
        this.fragment = fragment ;
    }

    @Override
    public void run() {
        fragment.loadOnce();
    }
}
