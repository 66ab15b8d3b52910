/*
 * A category screen whose page loads go out on the app bus as Meta events. Unlike the sibling
 * category fragments, the event carries service, page and sort type but no category id.
 */
package com.pridevia.tourism.fragments.main;

import android.os.Bundle;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Meta;
import com.pridevia.tourism.util.ThemeColor;

public class AllFragment2 extends CategoryFragmentBase {
    public static AllFragment2 newInstance() {
        Bundle bundle = new Bundle();
        // Both arguments are stored as strings in the fragment's argument bundle.
        bundle.putString("service", "18");
        bundle.putString("category", "0");
        AllFragment2 fragment = new AllFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "تمامی مطالب";
    }

    @Override
    public int getNavigationId() {
        // getNavigationId and getTrackingId return the primary and dark colors of the same theme
        // entry.
        return ThemeColor.CAT1.getPrimaryColor();
    }

    @Override
    public int getTrackingId() {
        return ThemeColor.CAT1.getDarkColor();
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // Built after super.loadPage() so it uses the page and sortType the base class holds at
        // that moment.
        loadRequest = new Meta(service, page, sortType);
        App.getBus().post(loadRequest);
    }
}
