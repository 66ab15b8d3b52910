/*
 * Runnable whose run method posts a GeoPlaceHolder wrapping the stored GeoPlace to the bus,
 * posting one new event on each run.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.wrapper.GeoPlace;
import co.pridevia.cooking.wrapper.GeoPlaceHolder;

class ListRefreshTask implements Runnable {

    final ServiceClient app;

    final GeoPlace request;

    ListRefreshTask(ServiceClient app, GeoPlace request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void run() {
        CookingApplication.getBus().post(new GeoPlaceHolder(request));
    }
}
