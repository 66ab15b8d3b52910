/*
 * Runnable that calls CookingApplication.requestLocation when it runs.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;

class GroupRefresher implements Runnable {
    final GroupActivity activity ;

    GroupRefresher(GroupActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void run() {
        CookingApplication.requestLocation() ;
    }
}
