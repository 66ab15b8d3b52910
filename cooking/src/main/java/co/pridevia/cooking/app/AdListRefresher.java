/*
 * Deferred task that, when a view or handler runs it, asks one ad list fragment to load its
 * content by calling ensureLoaded.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.fragments.adoff.AdListFragmentBase;

class AdListRefresher implements Runnable {
    final AdListFragmentBase fragment ;

    final GroupPageChangeListener controller ;

    AdListRefresher(GroupPageChangeListener controller, AdListFragmentBase fragment ) {
        this.controller = controller ;

        this.fragment = fragment ;
    }

    @Override
    public void run() {
        fragment.ensureLoaded() ;
    }
}
