/*
 * Shows ads near the device's location, in all mode (sortMode 0) or discount mode (sortMode 1).
 * onEvent handlers react to location and state events. The first location fix starts loading,
 * which posts a Place request built from the coordinates, sort order, page and discount flag. A
 * missing or disabled location swaps the list for noGPSLayer. Switching modes resets the page to 1
 * and clears the item lists before loading again. When a later fix is far from the stored one, a
 * dialog offers to refresh the list.
 */
package com.pridevia.decoration.fragments.com;

import android.app.AlertDialog;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.AroundButtonClickEvent;
import com.pridevia.decoration.data.LocationDisabledEvent;
import com.pridevia.decoration.data.LocationHolder;
import com.pridevia.decoration.data.LocationRequestEvent;
import com.pridevia.decoration.data.LocationUnavailableEvent;
import com.pridevia.decoration.data.Place;
import com.pridevia.decoration.models.Category2;
import com.pridevia.decoration.models.ItemPayload;
import com.pridevia.decoration.settings.LocationUtils;
import com.pridevia.decoration.settings.NetworkUtils;

public class AdAroundFragment extends AdListFragmentBase {

    /**
     * The fix used for requests. It is set only from the first non-null LocationHolder and is not
     * replaced by later ones here.
     */
    protected Location location;
    protected Boolean locationEnabled = true;
    /**
     * Set before the relocation dialog opens, so further far-apart fixes don't open more dialogs
     * while it stays true.
     */
    protected Boolean promptShown = false;

    public static AdAroundFragment newInstance(Category2 category, ItemPayload subcategory) {
        AdAroundFragment fragment = new AdAroundFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("category", category);
        arguments.putParcelable("subcategory", subcategory);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.aroundLayer.setVisibility(View.VISIBLE);
        // All mode is the default, so its button starts selected when sortMode is 0.
        if (this.sortMode == 0) {
            this.allButton.setSelected(true);
        }

    }

    @Override
    public void startLoading() {

        if (this.location != null) {
            super.startLoading();
            // The discount filter travels as a string: sortMode 1 gives "true", any other mode
            // gives "false".
            String discount = (this.sortMode == 1) ? "true" : "false";
            this.loadEvent = new Place(this.location.getLatitude(), this.location.getLongitude(), this.sortOrder, this.page, discount);
            DecorationApp.getBus().post(this.loadEvent);
        } else {
            // Without a fix no request is sent; a message is shown and the loading indicator is
            // hidden.
            this.showMessage("امکان شناسایی موقعیت شما وجود ندارد .");
            this.showLoading(false);
        }

    }

    @Override
    public CharSequence getTitle() {
        return "اطراف من";
    }

    @SuppressWarnings("unused")
    public void onEvent(LocationHolder holder) {
        if (holder.getLocation() != null) {
            if (this.location == null) {
                this.location = holder.getLocation();
                // The fix may arrive before or after loading is first requested; loading starts
                // here only if it was already requested.
                if (this.initialLoadRequested) {
                    this.startLoading();
                }
            } else {
                if (LocationUtils.isFarApart(this.location, holder.getLocation()) && this.locationEnabled && !this.promptShown) {
                    // The prompt appears only while NetworkUtils.isMobileConnected() returns
                    // false; otherwise the far fix is ignored and no state changes.
                    if (!NetworkUtils.isMobileConnected()) {
                        this.promptShown = true;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                        alertDialogBuilder.setTitle("");
                        // Each of the three buttons gets a listener bound to this fragment; only
                        // the positive one also receives the new holder.
                        alertDialogBuilder.setMessage("\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0634\u0645\u0627 \u066c \u0628\u0647 \u0646\u0633\u0628\u062a \u0645\u0648\u0642\u0639\u06cc\u062a \u0642\u0628\u0644\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u06a9\u0631\u062f\u0647 \u0627\u0633\u062a \u066c \u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0647\u0633\u062a\u06cc\u062f \u0622\u06af\u0647\u06cc \u0647\u0627\u06cc \u0627\u0637\u0631\u0627\u0641 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0634\u0648\u062f \u061f")
                                .setPositiveButton("بله", new ApplyFilterClickListener(this, holder))
                                .setNegativeButton("خیر", new ClearFlagClickListener(this))
                                .setNeutralButton("\u062e\u06cc\u0631 \u066c \u0644\u0637\u0641\u0627 \u062f\u06cc\u06af\u0631 \u0646\u067e\u0631\u0633", new ResetFilterClickListener(this))
                                .show();
                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(LocationUnavailableEvent event) {
        // Matters only before the first fix; once a location is known, the list stays on screen.
        if (this.location == null) {
            this.mainLayer.setVisibility(View.GONE);
            this.noGPSLayer.setVisibility(View.VISIBLE);
            this.showLoading(false);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(LocationDisabledEvent event) {
        // Handled the same way as an unavailable location.
        if (this.location == null) {
            this.mainLayer.setVisibility(View.GONE);
            this.noGPSLayer.setVisibility(View.VISIBLE);
            this.showLoading(false);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(LocationRequestEvent event) {
        // The progress message replaces noGPSLayer only when nothing has been loaded yet.
        if (this.items.size() == 0) {
            this.mainLayer.setVisibility(View.VISIBLE);
            this.noGPSLayer.setVisibility(View.GONE);
            this.showProgress(true, "در حال دریافت موقعیت مکانی شما ...");
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(AroundButtonClickEvent event) {
        // This bus event selects discount mode exactly as tapping its button does.
        this.onDiscountButtonClicked();
    }

    @OnClick(R.id.discountButton)
    public void onDiscountButtonClicked() {

        this.sortMode = 1;
        this.page = 1;
        // Clearing the adapter, items and loadedItems before loading page 1 keeps results of the
        // previous mode out of the new list.
        this.adapter.clearItems();
        this.items.clear();
        this.loadedItems.clear();

        this.allButton.setSelected(false);
        this.discountButton.setSelected(true);

        this.startLoading();
    }

    @OnClick(R.id.try_again_button)
    public void onTryAgainButtonClicked() {
        // Retries by restarting the app-wide cache setup in DecorationApp.
        DecorationApp.startCacheSetup();
    }

    @OnClick(R.id.allButton)
    public void onAllButtonClicked() {

        this.sortMode = 0;
        this.page = 1;
        this.adapter.clearItems();
        this.items.clear();
        this.loadedItems.clear();

        this.allButton.setSelected(true);
        this.discountButton.setSelected(false);

        this.startLoading();
    }

}
