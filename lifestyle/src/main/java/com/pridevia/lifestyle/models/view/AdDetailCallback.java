/*
 * Fills the detail section of an AdDetailMoreView when the listing request answers. A response
 * with an item hides the spinners and the retry layout, stores the item on the ListingPair, and
 * shows the description, discount and address between item actions 8 and 6. A response without an
 * item goes to failure, which notifies action 5 and shows the retry layout.
 */
package com.pridevia.lifestyle.models.view;

import android.graphics.Color;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.models.ListingPair;
import com.pridevia.lifestyle.models.ListingResponse;
import com.pridevia.lifestyle.util.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AdDetailCallback implements Callback {

    final AdDetailMoreView view;
    final ListingPair ad;

    AdDetailCallback(AdDetailMoreView view, ListingPair ad) {
        this.view = view;
        this.ad = ad;
    }

    @Override
    public void success(Object listingResponse, Response response) {
        handleSuccess((ListingResponse) listingResponse, response);
    }

    public void handleSuccess(ListingResponse listingResponse, Response response) {
        if (listingResponse.item != null) {
            // If progressBar1 is null, the whole update is skipped and neither action 6 nor
            // failure is reported.
            if (view.progressBar1 != null) {
                view.progressBar1.setVisibility(View.GONE);
                view.progressBar2.setVisibility(View.GONE);
                view.detailRetryLayout.setVisibility(View.GONE);
                ad.setItem(listingResponse.item);
                view.notifyItemAction(8);
                if (listingResponse.item.description != null) {
                    view.descriptionTV.setVisibility(View.VISIBLE);
                    view.descriptionTV.setText(listingResponse.item.description.trim());
                    // The detector is built before the touch listener that feeds it events is
                    // attached.
                    view.scaleGestureDetector = new ScaleGestureDetector(LifestyleApp.getAppContext()
                            , new DescriptionPinchZoomListener(this));
                    view.descriptionTV.setOnTouchListener(new DescriptionTouchListener(this));
                }
                // A discount of "0" counts as none; "15" yields the fixed Persian caption, then 15
                // in Persian digits, then %.
                if (listingResponse.item.discount != null &&
                        !listingResponse.item.discount.equals("0")) {
                    view.discountTV.setVisibility(View.VISIBLE);
                    view.discountTV.setBackgroundColor(Color.parseColor(listingResponse.item.discountColor()));
                    view.discountTV.setText("تخفیف ویژه" + " : " + StringUtils.toPersianDigits(listingResponse.item.discount) + "%");
                }
                if (listingResponse.item.address != null) {
                    view.addressTV.setText(listingResponse.item.address);
                    view.addressTV.setVisibility(View.VISIBLE);
                } else {
                    view.addressTV.setVisibility(View.GONE);
                }
                view.notifyItemAction(6);
            }
        } else {
            // A missing item is handled like a network error, with a null error argument.
            failure(null);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        view.notifyItemAction(5);
        if (view.detailRetryLayout != null) {
            view.detailRetryLayout.setVisibility(View.VISIBLE);
        }
    }
}
