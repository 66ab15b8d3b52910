package com.pridevia.decoration.models.view;

import android.graphics.Color;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.models.AdHolder;
import com.pridevia.decoration.models.DetailResponse;
import com.pridevia.decoration.settings.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles an ad's detail response and fills in description, discount and address. Action 8 means
 * detail is stored, 6 means views are updated, 5 means failure.
 */
class AdDetailCallback implements Callback<DetailResponse> {

    final AdDetailMoreView view;
    final AdHolder item;

    AdDetailCallback(AdDetailMoreView view, AdHolder item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void success(DetailResponse response, Response responseRaw) {
        handleResponse(response, responseRaw);
    }

    public void handleResponse(DetailResponse response, Response responseRaw) {

        // A response with no detail is handled as a failure: action 5 and the retry layout.
        if (response.detail != null) {

            // When progressBar1 is null nothing happens: the detail is not stored and no actions
            // fire.
            if (view.progressBar1 != null) {

                // hide progressbars
                view.progressBar1.setVisibility(View.GONE);
                view.progressBar2.setVisibility(View.GONE);

                view.detailRetryLayout.setVisibility(View.GONE);

                // The detail is stored on the holder before action 8 is sent, so the handler can
                // read it.
                item.setDetail(response.detail);

                view.notifyItemAction(8);

                // Show description TV, as soon as the response is arrived
                if (response.detail.description != null) {
                    view.descriptionTV.setVisibility(View.VISIBLE);
                    // The detector must exist before the touch listener is attached, because
                    // DescriptionTouchListener passes events to view.scaleDetector.
                    view.descriptionTV.setText(response.detail.description.trim());

                    // Create a scale gesture detector to resize TV using pinch gesture
                    view.scaleDetector = new ScaleGestureDetector(DecorationApp.getAppContext(), new DescriptionScaleListener(this));

                    // And set a touch listener to for the description and scale detector to its events
                    view.descriptionTV.setOnTouchListener(new DescriptionTouchListener(this));
                }

                // Show discountTV if there is a discount
                if (response.detail.discount != null && !response.detail.discount.equals("0")) {
                    // A discount of "0" counts as none. getDiscountColor() must return a string
                    // Color.parseColor accepts, otherwise it throws IllegalArgumentException.
                    view.discountTV.setVisibility(View.VISIBLE);
                    view.discountTV.setBackgroundColor(Color.parseColor(response.detail.getDiscountColor()));
                    // For example, discount "15" gets its digits converted by toArabicDigits and a
                    // trailing "%".
                    view.discountTV.setText("تخفیف ویژه : " + StringUtils.toArabicDigits(response.detail.discount) + "%");
                }

                if (response.detail.address != null) {
                    view.addressTV.setText(response.detail.address);
                    view.addressTV.setVisibility(View.VISIBLE);
                } else {
                    // Hidden explicitly, so a null address never leaves old text visible.
                    view.addressTV.setVisibility(View.GONE);
                }

                // Action 6 fires only after every view update above.
                view.notifyItemAction(6);

            }
        } else {
            failure(null);
        }

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // The retry layout is shown only when the views are still bound.
        view.notifyItemAction(5);

        // Show retry layout
        if (view.detailRetryLayout != null) view.detailRetryLayout.setVisibility(View.VISIBLE);
    }

}
