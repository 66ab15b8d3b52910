/*
 * A category list screen whose factory puts a "service" id and a "category" of "0" into its
 * arguments. Each page load posts a Marker event on the app event bus. Its title is a fixed
 * string, and both colour accessors read the CAT1 theme.
 */
package com.pridevia.lifestyle.fragments.main;

import android.os.Bundle;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Marker;
import com.pridevia.lifestyle.util.CategoryTheme;

public class AllRequestsFragment extends CategoryFragmentBase {
    public static AllRequestsFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "8");
        args.putString("category", "0");
        AllRequestsFragment f = new AllRequestsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getTitle() {
        return "تمامی مطالب";
    }

    @Override
    public int getType() {
        return CategoryTheme.CAT1.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return CategoryTheme.CAT1.getSecondaryColor();
    }

    @Override
    public void fetchPage() {
        super.fetchPage();
        // Built after super.fetchPage, so it carries whatever service, page number and sort order
        // the base leaves. Unlike the category screens, this event takes no category.
        currentEvent = new Marker(service, pageNumber, sortType);
        LifestyleApp.getEventBus().post(currentEvent);
    }
}
