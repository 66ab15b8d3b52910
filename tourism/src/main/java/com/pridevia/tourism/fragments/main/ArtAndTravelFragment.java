/*
 * A category screen that requests its pages with a CategoryPagedRequestEvent. The event carries
 * the service, category, page and sort type fields, and the fragment is colored from the CAT3
 * theme entry.
 */
package com.pridevia.tourism.fragments.main;

import android.os.Bundle;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.CategoryPagedRequestEvent;
import com.pridevia.tourism.util.ThemeColor;

public class ArtAndTravelFragment extends CategoryFragmentBase {

    public static ArtAndTravelFragment newInstance() {
        Bundle bundle = new Bundle();
        // The service and category values travel as strings in the fragment's arguments.
        bundle.putString("service", "18");
        bundle.putString("category", "79");
        ArtAndTravelFragment fragment = new ArtAndTravelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "هنر سیر و سفر";
    }

    @Override
    public int getNavigationId() {
        return ThemeColor.CAT3.getPrimaryColor();
    }

    @Override
    public int getTrackingId() {
        return ThemeColor.CAT3.getDarkColor();
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // Posted after super.loadPage() so the event captures the page and sortType current at
        // that point, and kept in loadRequest.
        loadRequest = new CategoryPagedRequestEvent(service, category, page, sortType);
        App.getBus().post(loadRequest);
    }
}
