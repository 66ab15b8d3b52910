/*
 * Receives the Retrofit result of a banner's ad-detail load and either opens the ad screen or
 * closes the progress dialog. It holds the dialog to dismiss and the context to start the activity
 * from.
 */
package com.pridevia.decoration.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.app.AdActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class BannerCallback implements Callback<DetailResponse> {

    final Dialog dialog;

    final Context context;

    BannerCallback(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void success(DetailResponse detailResponse, Response response) {
        openAd(detailResponse, response);
    }

    public void openAd(DetailResponse detailResponse, Response response) {
        // Cancelling already dismissed the dialog, so after a cancel the response is simply
        // dropped.
        if (!Banner2.cancelled) {
            // A dismiss that throws is ignored so the ad still opens.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            // Copies the detail into an Ad2 passed to AdActivity under the key item; group is not
            // copied and stays empty, and only the id is trimmed.
            Ad2 ad = new Ad2();
            ad.id = detailResponse.detail.id.trim();
            ad.discount = detailResponse.detail.discount;
            ad.image = detailResponse.detail.image;
            ad.title = detailResponse.detail.title;
            ad.phone = detailResponse.detail.phone;
            ad.website = detailResponse.detail.website;
            ad.mobiles = detailResponse.detail.mobile;
            ad.featured = Boolean.valueOf(detailResponse.detail.featuredInCategory);
            ad.address = detailResponse.detail.address;
            Intent intent = new Intent(DecorationApp.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", ad);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Dismisses without checking the cancel flag.
        dialog.dismiss();
    }

}
