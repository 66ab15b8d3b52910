/*
 * Retrofit callback for the listing request made by Banner2.handle for Type 1 banners. On success
 * it copies the returned ListingItem into a parcelable Listing and starts the ad screen with it
 * under the key item. On failure it only closes the progress dialog.
 */
package com.pridevia.lifestyle.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.app.AdActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class BannerCallback implements Callback {
    final Dialog dialog;
    final Context context;

    BannerCallback(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void success(Object body, Response response) {
        showAd((ListingResponse) body, response);
    }

    public void showAd(ListingResponse lr, Response response) {
        // Skipped entirely when the progress dialog was cancelled, so no screen opens after a
        // cancel.
        if (!Banner2.dismissed) {
            try {
                // Any exception from dismiss is swallowed so that the ad screen still opens.
                this.dialog.dismiss();
            } catch (Exception e) {
            }
            Listing item = new Listing();
            // lr.item must be non-null because the a element is required in ListingResponse. Only
            // the id is trimmed.
            item.id = lr.item.id.trim();
            item.discount = lr.item.discount;
            item.image = lr.item.image;
            item.title = lr.item.title;
            item.phone = lr.item.phone;
            item.website = lr.item.website;
            item.mobiles = lr.item.mobile;
            // Boolean.valueOf gives true only for "true" in any letter case. Null or any other
            // text gives false.
            item.featured = Boolean.valueOf(lr.item.featuredInCategory);
            item.address = lr.item.address;
            Intent intent = new Intent(LifestyleApp.getAppContext(), AdActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("item", item);
            intent.putExtras(bundle);
            this.context.startActivity(intent);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        this.dialog.dismiss();
    }
}
