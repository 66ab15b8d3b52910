/*
 * Shows ads near the device's location and pages through them with GeoPlace requests posted on the
 * application bus. Nothing loads until a LocationWrapper event supplies the first fix; a later
 * distant fix can prompt the user once to refresh. Location timeout and no-provider events switch
 * to the no-GPS layer only while no fix is known. The All and Discount buttons set sortMode, reset
 * paging and clear the lists before reloading from page 1.
 */
package co.pridevia.cooking.fragments.adoff;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.util.LocationUtils;
import co.pridevia.cooking.util.NetworkUtils;
import co.pridevia.cooking.wrapper.DiscountRequest;
import co.pridevia.cooking.wrapper.GeoPlace;
import co.pridevia.cooking.wrapper.LocationNoProviderEvent;
import co.pridevia.cooking.wrapper.LocationSearchStartedEvent;
import co.pridevia.cooking.wrapper.LocationTimeoutEvent;
import co.pridevia.cooking.wrapper.LocationWrapper;

public class AdAroundFragment extends AdListFragmentBase {
    protected Location location;
    /**
     * This is checked together with dialogShown before the relocation prompt is shown; this class
     * only reads it.
     */
    protected Boolean canShowDialog = true;
    /**
     * It is set once the prompt is shown, and nothing in this class resets it.
     */
    protected Boolean dialogShown = false;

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

        // sortMode 0 is the unfiltered list, so its button starts selected.
        if (sortMode == 0) {
            allButton.setSelected(true);
        }
    }

    @Override
    public void loadPage() {
        // Without a fix there is nothing to query, so the spinner stops and a message replaces the
        // list.
        if (location != null) {
            super.loadPage();
            String discount = "false";
            // sortMode 1 sets the discount flag, which GeoPlace receives as the string "true" or
            // "false".
            if (sortMode == 1) {
                discount = "true";
            }
            // The request is kept in the inherited loadRequest field before it is posted.
            loadRequest = new GeoPlace(location.getLatitude(), location.getLongitude(), categoryId, page, discount);
            CookingApplication.getBus().post(loadRequest);
        } else {
            showListMessage("امکان شناسایی موقعیت شما وجود ندارد .");
            showLoading(false);
        }
    }

    @Override
    public CharSequence getTitle() {
        return "اطراف من";
    }

    public void onEvent(LocationWrapper wrapper) {
        if (wrapper.getLocation() != null) {
            // The first fix starts loading only if the first page has already been requested;
            // otherwise it is just stored for the next loadPage.
            if (location == null) {
                location = wrapper.getLocation();
                if (requestedFirstPage) {
                    loadPage();
                }
            } else if (LocationUtils.isOverKmApart(location, wrapper.getLocation())) {
                // The prompt needs all three conditions: showing is allowed, it has not been shown
                // yet, and NetworkUtils.isMobileConnected returns false.
                if (canShowDialog
                        && !dialogShown
                        && !NetworkUtils.isMobileConnected()) {
                    dialogShown = true;
                    new AlertDialog.Builder(getActivity())
                            .setTitle("")
                            .setMessage("موقعیت مکانی شما \u066c به نسبت موقعیت قبلی تغییر کرده است \u066c آیا مایل هستید آگهی های اطراف شما بروز شود ؟")
                            .setPositiveButton("بله", new AdAroundFilterListener(AdAroundFragment.this, wrapper))
                            .setNegativeButton("خیر", new AdAroundDialogListener(AdAroundFragment.this))
                            .setNeutralButton("خیر \u066c لطفا دیگر نپرس",
                                    new AdAroundResetListener(AdAroundFragment.this)).show();
                }
            }
        }
    }

    public void onEvent(LocationTimeoutEvent event) {
        // Once a fix is known, a later timeout keeps the current list on screen.
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showLoading(false);
        }
    }

    public void onEvent(LocationNoProviderEvent event) {
        if (location == null) {
            mainLayer.setVisibility(View.GONE);
            noGPSLayer.setVisibility(View.VISIBLE);
            showLoading(false);
        }
    }

    public void onEvent(LocationSearchStartedEvent event) {
        // Only an empty list is replaced by the progress view, so a new search does not hide ads
        // already shown.
        if (displayedItems.size() == 0) {
            mainLayer.setVisibility(View.VISIBLE);
            noGPSLayer.setVisibility(View.GONE);
            showProgress(true, "در حال دریافت موقعیت مکانی شما ...");
        }
    }

    /**
     * A DiscountRequest posted on the bus has the same effect as tapping the discount button.
     */
    public void onEvent(DiscountRequest event) {
        onDiscountButtonClicked();
    }

    @OnClick(R.id.discount_button)
    public void onDiscountButtonClicked() {
        sortMode = 1;
        page = 1;
        // The adapter, displayedItems and items are all cleared, so page 1 of the new mode does
        // not append to the old results.
        adapter.clearItems();
        displayedItems.clear();
        items.clear();
        allButton.setSelected(false);
        discountButton.setSelected(true);
        loadPage();
    }

    @OnClick(R.id.tryAgainButton)
    public void onTryAgainButtonClicked() {
        // Nothing loads here directly; a new fix reaches loadPage through the LocationWrapper
        // handler.
        CookingApplication.requestLocation();
    }

    @OnClick(R.id.all_button)
    public void onAllButtonClicked() {
        // This mirrors onDiscountButtonClicked, with sortMode 0 and the opposite button selection.
        sortMode = 0;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        items.clear();
        allButton.setSelected(true);
        discountButton.setSelected(false);
        loadPage();
    }
}
