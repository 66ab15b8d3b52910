/*
 * A category list screen that keeps a fixed service and category id in its arguments and shows a
 * fixed title. Its two colour accessors read the CAT1 theme.
 */
package com.pridevia.lifestyle.fragments.main;

import android.os.Bundle;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.CategoryEvent;
import com.pridevia.lifestyle.util.CategoryTheme;

public class LifestyleFragment extends CategoryFragmentBase {
    public static LifestyleFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "3");
        args.putString("category", "43");
        LifestyleFragment f = new LifestyleFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getTitle() {
        return "بهبود سبک زندگی";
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
        // Follows super.fetchPage so the inherited service, category, page number and sort order
        // are current; the CategoryEvent is then posted as the page request.
        currentEvent = new CategoryEvent(service, category, pageNumber, sortType);
        LifestyleApp.getEventBus().post(currentEvent);
    }
}
