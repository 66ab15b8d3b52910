/*
 * Lists ads near the device location, either all of them or only discounted ones. Location arrives
 * through event-bus callbacks. The first fix is stored and, if loading has started, triggers
 * markLoading, which posts a Place request with coordinates, category, page and discount flag.
 * Later fixes only prompt the user, and only when far enough from the stored one. The all and
 * discount buttons share sortType, page and the item lists with the base class, and reset them
 * before reloading.
 */
package com.pridevia.lifestyle.fragments.com;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.Place;
import com.pridevia.lifestyle.holders.DiscountRequestEvent;
import com.pridevia.lifestyle.holders.LocationHolder;
import com.pridevia.lifestyle.holders.LocationUnavailableEvent;
import com.pridevia.lifestyle.holders.LocationErrorEvent;
import com.pridevia.lifestyle.holders.LocationPendingEvent;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.SubCategory2;
import com.pridevia.lifestyle.util.NetworkUtils;
import com.pridevia.lifestyle.util.LocationUtils;

public class AdAroundFragment extends AdListFragmentBase {

    /**
     * Null until the first LocationHolder event that carries a location; while it is null no
     * request is sent.
     */
    protected Location location;
    protected Boolean alertEnabled = true;
    /**
     * Set once the relocation prompt has been shown, so the prompt appears at most once per
     * fragment instance.
     */
    protected Boolean alertShown = false;

    public static AdAroundFragment newInstance(Category2 category, SubCategory2 subCategory) {

        AdAroundFragment fragment = new AdAroundFragment();
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("subcategory", subCategory);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aroundLayer.setVisibility(View.VISIBLE);
        // sortType 0 is the all view; 1 asks for discounted ads.
        if (sortType == 0) allButton.setSelected(true);
    }


    @Override
    public void markLoading() {
        if (location != null) {
            super.markLoading();
            // For example, sortType 1 on page 2 posts a Place with discount "true" and page 2.
            String discount = (sortType == 1) ? "true" : "false";
            loadEvent = new Place(location.getLatitude(), location.getLongitude(), categoryId, page, discount);
            com.pridevia.lifestyle.LifestyleApp.getEventBus().post(loadEvent);
        } else {
            // Without a location the base loading step is skipped and the progress indicator is
            // hidden.
            showMessage("امکان شناسایی موقعیت شما وجود ندارد .");
            showProgress(false);
        }
    }

    @Override
    public CharSequence getTitle() {
        return "اطراف من";
    }


    public void onEvent(LocationHolder event) {
        if (event.getLocation() != null) {
            if (location == null) {
                location = event.getLocation();
                // If loading has not started yet, the first fix is only stored here.
                if (loadStarted) markLoading();
            } else {
                // The stored location is never replaced here, and fixes that LocationUtils does
                // not report as more than a km apart are ignored.
                if (!LocationUtils.isMoreThanKmApart(location, event.getLocation()))
                    return;

                // The prompt needs alerts enabled, no earlier prompt, and
                // NetworkUtils.isMobileConnected returning false. Its three buttons hand control
                // to listeners holding this fragment, and the positive one also receives the new
                // event.
                if (alertEnabled && !alertShown && !NetworkUtils.isMobileConnected()) {
                    alertShown = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("");
                    builder.setMessage("موقعیت مکانی شما ٬ به نسبت موقعیت قبلی تغییر کرده است ٬ آیا مایل هستید آگهی های اطراف شما بروز شود ؟");
                    builder.setPositiveButton("بله", new AdAroundFilterDialogListener(this, event))
                            .setNegativeButton("خیر", new AdAroundDismissDialogListener(this))
                            .setNeutralButton("خیر ٬ لطفا دیگر نپرس", new AdAroundResetDialogListener(this))
                            .show();
                }
            }
        }
    }



    public void onEvent(LocationUnavailableEvent event) {
        // Both failure events switch to the no-GPS layer only if no location was ever received, so
        // a list already built stays visible.
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationErrorEvent event) {
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationPendingEvent event) {
        // The pending indicator is shown only while no items are displayed.
        if (displayedItems.size() == 0) {
            mainLayer.setVisibility(View.VISIBLE);
            noGPSLayer.setVisibility(View.GONE);
            showProgress(true, "در حال دریافت موقعیت مکانی شما ...");
        }
    }

    public void onEvent(DiscountRequestEvent event) {
        // Lets other components switch to the discount view exactly as a button press would.
        onDiscountButtonClicked();
    }


    @OnClick(R.id.discount_button)
    public void onDiscountButtonClicked() {
        // Page resets to 1 and all three item lists are cleared, so results from the previous
        // filter are not mixed in.
        sortType = 1;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        adItems.clear();
        allButton.setSelected(false);
        discountButton.setSelected(true);
        markLoading();
    }

    @OnClick(R.id.try_again_btn)
    public void onTryAgainButtonClicked() {
        // Does not reload by itself; onEvent(LocationHolder) loads once a first location arrives
        // and loading has started.
        com.pridevia.lifestyle.LifestyleApp.requestLocation();
    }

    @OnClick(R.id.all_button)
    public void onAllButtonClicked() {
        // Same reset as the discount button, but sortType 0 makes markLoading send discount
        // "false".
        sortType = 0;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        adItems.clear();
        allButton.setSelected(true);
        discountButton.setSelected(false);
        markLoading();
    }

}
