/*
 * Lists ads near the user. Location arrives as bus events: the first fix starts loading if a page
 * is waiting, and a later distant fix can raise a refresh dialog. A load posts a Place query built
 * from coordinates, category, page and a discount flag. Failure events show the no-GPS layer only
 * while no fix is known.
 */
package com.pridevia.tourism.fragments.com;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.LocationDisabledEvent;
import com.pridevia.tourism.data.LocationHolder;
import com.pridevia.tourism.data.LocationRequestedEvent;
import com.pridevia.tourism.data.LocationUnavailableEvent;
import com.pridevia.tourism.data.Place;
import com.pridevia.tourism.data.ShowDiscountsEvent;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.SubCategory;
import com.pridevia.tourism.util.LocationUtils;
import com.pridevia.tourism.util.NetworkUtils;

public class AdAroundFragment extends AdListFragmentBase {

    /**
     * Null until the first LocationHolder event that carries a location; requestLoad won't query
     * while it is null.
     */
    protected Location location;
    protected Boolean promptEnabled = true;
    /**
     * Set when the relocation dialog opens; together with promptEnabled it decides whether another
     * dialog may appear.
     */
    protected Boolean promptShown = false;

    public static AdAroundFragment newInstance(Category category, SubCategory subCategory) {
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

        // sortMode 0 is the unfiltered list, so its button starts selected.
        if (sortMode == 0) {
            allButton.setSelected(true);
        }


    }

    @Override
    public void requestLoad() {
        if (location != null) {
            super.requestLoad();
            // sortMode 1 sends the discount flag as "true"; any other mode sends "false".
            String discountText = (sortMode == 1 ? "true" : "false");
            // Stored in loadEvent after the base requestLoad runs, then posted on the app bus.
            loadEvent = new Place(location.getLatitude(), location.getLongitude(), categoryId, page, discountText);
            App.getBus().post(loadEvent);
        } else {
            // Without a fix, shows a message and stops the progress indicator instead of querying.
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
                // init load if users location has arrived
                location = event.getLocation();
                // The first fix loads only if a page was already requested.
                if (nextPageRequested) {
                    requestLoad();
                }
            } else if (LocationUtils.isDistantLocation(location, event.getLocation())
                    && promptEnabled && !promptShown
                    && !NetworkUtils.isMobileConnected()
                    ) {
                // Marked before the dialog shows, so later distant fixes don't stack dialogs. The
                // dialog needs a distant move, prompts enabled, none shown yet and no mobile
                // connection.
                promptShown = true;
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage("موقعیت مکانی شما \u066c به نسبت موقعیت قبلی تغییر کرده است \u066c آیا مایل هستید آگهی های اطراف شما بروز شود \u061f")

                        .setPositiveButton("بله", new AdAroundApplyFilterListener(this, event))
                        .setNegativeButton("خیر", new AdAroundDismissDialogListener(this))
                        .setNeutralButton("خیر \u066c لطفا دیگر نپرس", new AdAroundResetDialogListener(this))
                        .show();
            }
        }
    }

    public void onEvent(LocationUnavailableEvent event) {
        // Ignored once a location is known, so a late failure doesn't hide loaded ads.
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }

    }

    public void onEvent(LocationDisabledEvent event) {
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showProgress(false);
        }
    }

    public void onEvent(LocationRequestedEvent event) {
        // The progress message shows only while the list is empty, so ads already on screen stay
        // visible.
        if (items.size() == 0) {
            mainLayer.setVisibility(View.VISIBLE);
            noGPSLayer.setVisibility(View.GONE);
            showProgress(true, "در حال دریافت موقعیت مکانی شما ...");
        }

    }

    public void onEvent(ShowDiscountsEvent event) {
        onDiscountButtonClicked();
    }

    @OnClick(R.id.btn_discount)
    public void onDiscountButtonClicked() {
        // A mode change restarts at page 1 and empties the adapter, item and ad lists, so old
        // results don't mix with new ones.
        sortMode = 1;
        page = 1;
        adapter.clearItems();
        items.clear();
        ads.clear();
        allButton.setSelected(false);
        discountButton.setSelected(true);
        requestLoad();
    }

    @OnClick(R.id.btn_retry)
    public void onTryAgainButtonClicked() {
        // Only asks for a new location; the results come back through the location events above.
        App.requestLocation();
    }

    @OnClick(R.id.btn_all)
    public void onAllButtonClicked() {
        sortMode = 0;
        page = 1;
        adapter.clearItems();
        items.clear();
        ads.clear();
        allButton.setSelected(true);
        discountButton.setSelected(false);
        requestLoad();
    }

}
