/*
 * A category screen that requests its pages with a CategoryPagedRequestEvent. The event carries
 * the service, category, page and sort type fields, and the fragment is colored from the CAT1
 * theme entry.
 */
package com.pridevia.tourism.fragments.main;

import android.os.Bundle;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.CategoryPagedRequestEvent;
import com.pridevia.tourism.util.ThemeColor;

public class IranTourismFragment extends CategoryFragmentBase {

    public static IranTourismFragment newInstance() {
        Bundle bundle = new Bundle();
        // Both ids are stored as strings in the fragment's argument bundle.
        bundle.putString("service", "18");
        bundle.putString("category", "77");
        IranTourismFragment fragment = new IranTourismFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "ایرانگردی";
    }

    @Override
    public int getNavigationId() {
        return ThemeColor.CAT1.getPrimaryColor();
    }

    @Override
    public int getTrackingId() {
        return ThemeColor.CAT1.getDarkColor();
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // Posted after super.loadPage() so the event uses the page and sortType current at that
        // point; the event is kept in loadRequest.
        loadRequest = new CategoryPagedRequestEvent(service, category, page, sortType);
        App.getBus().post(loadRequest);
    }
}
