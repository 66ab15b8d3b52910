/*
 * A category list screen whose factory stores fixed service and category ids as arguments. Its
 * title is a fixed string, and both colour accessors read the CAT3 theme.
 */
package com.pridevia.lifestyle.fragments.main;

import android.os.Bundle;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.CategoryEvent;
import com.pridevia.lifestyle.util.CategoryTheme;

public class FashionFragment extends CategoryFragmentBase {
    public static FashionFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "3");
        args.putString("category", "4");
        FashionFragment f = new FashionFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getTitle() {
        return "مد و پوشاک";
    }

    @Override
    public int getType() {
        return CategoryTheme.CAT3.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return CategoryTheme.CAT3.getSecondaryColor();
    }

    @Override
    public void fetchPage() {
        super.fetchPage();
        // Built only after super.fetchPage, from the inherited service, category, page number and
        // sort order, then posted as the page request.
        currentEvent = new CategoryEvent(service, category, pageNumber, sortType);
        LifestyleApp.getEventBus().post(currentEvent);
    }
}
