/*
 * Delayed page-load step scheduled by DetailPageChangeListener, which checked that pageRequest was
 * non-null before posting it.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;

class DetailViewCountRunnable implements Runnable {

    final DetailPageChangeListener pageListener;

    DetailViewCountRunnable(DetailPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void run() {
        // Increments the id in place and then posts the same object, so a request at id 2 goes out
        // as 3.
        pageListener.activity.pageRequest.setId(pageListener.activity.pageRequest.getId() + 1);
        CookingApplication.getBus().post(pageListener.activity.pageRequest);
    }
}
