/*
 * Handles the Retrofit reply for a listing's details and fills in the AdDetailMoreView it was
 * built with. On failure, or when the reply carries no item, it reports action 5 and shows the
 * retry layout. On success it hides the progress bars and retry layout, stores the listing in the
 * ListingHolder, reports action 8, fills in description, discount and address, and reports action
 * 6. It also creates the scale detector and touch listener that let a pinch resize the
 * description; both hold this callback to reach the view.
 */
package co.pridevia.cooking.models.view;

import android.graphics.Color;
import android.view.ScaleGestureDetector;
import android.view.View;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ListingHolder;
import co.pridevia.cooking.models.ListingResponse;
import co.pridevia.cooking.util.TextUtils;

class AdDetailCallback implements Callback {

    final ListingHolder item;
    final AdDetailMoreView view;

    AdDetailCallback(AdDetailMoreView adDetailmoreview, ListingHolder itemholder) {
        view = adDetailmoreview;
        item = itemholder;
    }

    @Override
    public void failure(RetrofitError retrofiterror) {
        view.notifyItemAction(5);
        if (view.detailRetryLayout != null)
            view.detailRetryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void success(Object result, Response response) {
        // The raw Callback hands over an Object, so any result that is not a ListingResponse
        // throws ClassCastException here.
        onDetailLoaded((ListingResponse) result, response);
    }

    public void onDetailLoaded(ListingResponse listingresponse, Response response) {
        if (listingresponse.item != null) {
            // When progressBar1 is null, the whole success branch is skipped, including storing
            // the listing in the holder and both action reports.
            if (view.progressBar1 != null) {
                view.progressBar1.setVisibility(View.GONE);
                view.progressBar2.setVisibility(View.GONE);
                view.detailRetryLayout.setVisibility(View.GONE);
                // The listing is stored in the holder before action 8 is reported.
                item.setListing(listingresponse.item);
                view.notifyItemAction(8);
                if (listingresponse.item.description != null) {
                    view.descriptionTV.setVisibility(View.VISIBLE);
                    view.descriptionTV.setText(listingresponse.item.description.trim());
                    // The detector is kept on the view so DescriptionTouchListener can feed it
                    // multi-pointer events. Its listener reaches descriptionTV through this
                    // callback.
                    view.scaleDetector = new ScaleGestureDetector(CookingApplication.getAppContext(), new DescriptionScaleListener(AdDetailCallback.this));
                    view.descriptionTV.setOnTouchListener(new DescriptionTouchListener(AdDetailCallback.this));
                }
                // Only the exact string "0" counts as no discount. For "15", the label is followed
                // by the digits run through TextUtils.toPersianDigits and a percent sign. With no
                // discount, discountTV keeps its current visibility.
                if (listingresponse.item.discount != null && !listingresponse.item.discount.equals("0")) {
                    view.discountTV.setVisibility(View.VISIBLE);
                    // getDiscountColor must return a parseable color string such as "#ff5722", or
                    // parseColor throws.
                    view.discountTV.setBackgroundColor(Color.parseColor(listingresponse.item.getDiscountColor()));
                    view.discountTV.setText((new StringBuilder()).append("تخفیف ویژه : ").append(TextUtils.toPersianDigits(listingresponse.item.discount)).append("%").toString());
                }
                if (listingresponse.item.address != null) {
                    view.addressTV.setText(listingresponse.item.address);
                    view.addressTV.setVisibility(View.VISIBLE);
                } else {
                    view.addressTV.setVisibility(View.GONE);
                }
                view.notifyItemAction(6);
            }
        } else {
            // A successful reply with no item is handled like a failure: action 5 and the retry
            // layout, after the progress bars are hidden.
            view.notifyItemAction(5);
            if (view.progressBar1 != null) {
                view.progressBar1.setVisibility(View.GONE);
                view.progressBar2.setVisibility(View.GONE);
            }
            if (view.detailRetryLayout != null)
                view.detailRetryLayout.setVisibility(View.VISIBLE);
        }
    }

}
