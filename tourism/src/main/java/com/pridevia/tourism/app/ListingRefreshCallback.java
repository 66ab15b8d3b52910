/*
 * Reports the result of an ad list request for an Image on the app bus: success posts an
 * ImageAdItem pairing the AdList with the Image, and failure posts an ImageItem holding only the
 * Image.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Image;
import com.pridevia.tourism.data.ImageAdItem;
import com.pridevia.tourism.data.ImageItem;
import com.pridevia.tourism.models.AdList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ListingRefreshCallback implements Callback<AdList> {

    final DataManager owner;
    final Image request;

    ListingRefreshCallback(DataManager owner, Image request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(AdList adList, Response response) {
        onListingRefreshed(adList, response);
    }

    public void onListingRefreshed(AdList adList, Response response) {
        App.getBus().post(new ImageAdItem(adList, request));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError is dropped, so subscribers learn only which Image failed.
        App.getBus().post(new ImageItem(request));

    }
}
