/*
 * Retrofit callback for the ad-detail request that Banner2.open makes for type-1 banners. On
 * success, unless Banner2.cancelled was set by cancelling the progress dialog, it dismisses the
 * dialog, copies the response's ListingItem into a ParcelableItem and starts AdActivity with it as
 * the "item" extra. On failure it only dismisses the dialog.
 */
package co.pridevia.cooking.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.app.AdActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class BannerAdCallback implements Callback<ListingResponse> {

    final Dialog dialog;

    final Context context;

    BannerAdCallback(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void success(ListingResponse listingResponse, Response response) {
        showAd(listingResponse, response);
    }

    public void showAd(ListingResponse listingResponse, Response response) {
        // When the user has cancelled, the dialog is already closed and the result is dropped.
        if (!Banner2.cancelled) {
            try {
                // Any exception from dismiss is ignored, so the ad still opens.
                this.dialog.dismiss();
            } catch (Exception e) {
                // do nothing
            }
            ListingItem item = listingResponse.item;
            ParcelableItem adItem = new ParcelableItem();
            adItem.id = item.id.trim();
            adItem.discount = item.discount;
            adItem.image = item.image;
            adItem.title = item.title;
            adItem.phone = item.phone;
            adItem.website = item.website;
            // The listing's mobile field fills mobiles. featuredInCategory becomes true only for
            // "true" in any letter case; null or any other text gives false.
            adItem.mobiles = item.mobile;
            adItem.featured = Boolean.parseBoolean(item.featuredInCategory);
            adItem.address = item.address;
            Intent intent = new Intent(CookingApplication.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", adItem);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        this.dialog.dismiss();
    }

}
