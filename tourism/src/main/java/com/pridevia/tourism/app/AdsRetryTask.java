/*
 * A Runnable that, when run, posts a PlaceRef wrapping the stored Place on the app bus; it makes
 * no request itself.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Place;
import com.pridevia.tourism.data.PlaceRef;

class AdsRetryTask implements Runnable {

    final DataManager owner;
    final Place request;

    AdsRetryTask(DataManager owner, Place request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        App.getBus().post(new PlaceRef(request));
    }
}
