/*
 * A category page whose arguments hold service "8" and category "101", coloured with CAT2. Each
 * load posts an AdLoadSource on the app bus, built from the inherited service, category, page and
 * sort order fields.
 */
package com.pridevia.decoration.fragments.main;

import android.os.Bundle;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.settings.ColorScheme;

public class DecorChinaFragment extends CategoryFragmentBase {

    public static DecorChinaFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "8");
        args.putString("category", "101");
        DecorChinaFragment fragment = new DecorChinaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "\u062f\u06a9\u0648\u0631\u06cc - \u0686\u06cc\u0646\u06cc";
    }

    @Override
    public int getColor() {
        return ColorScheme.CAT2.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.CAT2.getDarkColor();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Built after super.loadData(), so it carries page as it stands then; after a
        // pull-to-refresh that value is 1.
        loadEvent = new AdLoadSource(service, category, page, sortOrder);
        DecorationApp.getBus().post(loadEvent);
    }
}
