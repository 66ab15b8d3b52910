/*
 * A Runnable that, when run, posts an ImageRef wrapping the stored Image on the app bus; it makes
 * no request itself.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Image;
import com.pridevia.tourism.data.ImageRef;

class ListingRetryTask implements Runnable {
    final DataManager owner;
    final Image request;

    ListingRetryTask(DataManager owner, Image request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        App.getBus().post(new ImageRef(request));

    }
}
