/*
 * A category list screen whose factory stores fixed service and category ids in its arguments. Its
 * title is a fixed string, and both colour accessors read the CAT2 theme.
 */
package com.pridevia.lifestyle.fragments.main;

import android.os.Bundle;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.CategoryEvent;
import com.pridevia.lifestyle.util.CategoryTheme;

public class RelationshipFragment extends CategoryFragmentBase {
    public static RelationshipFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "3");
        args.putString("category", "42");
        RelationshipFragment f = new RelationshipFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getTitle() {
        return "رابطه و ازدواج";
    }

    @Override
    public int getType() {
        return CategoryTheme.CAT2.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return CategoryTheme.CAT2.getSecondaryColor();
    }

    @Override
    public void fetchPage() {
        super.fetchPage();
        // Assembled after super.fetchPage from the inherited service, category, page number and
        // sort order, then posted on the event bus to request that page.
        currentEvent = new CategoryEvent(service, category, pageNumber, sortType);
        LifestyleApp.getEventBus().post(currentEvent);
    }
}
