/*
 * A category page whose arguments hold service "8" and category "100", coloured with CAT3. Each
 * loadData call posts a new AdLoadSource request with service, category, page and sort order on
 * the app bus.
 */
package com.pridevia.decoration.fragments.main;

import android.os.Bundle;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.settings.ColorScheme;

public class OutdoorSpacesFragment extends CategoryFragmentBase {

    public static OutdoorSpacesFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "8");
        args.putString("category", "100");
        OutdoorSpacesFragment fragment = new OutdoorSpacesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "\u0641\u0636\u0627\u0647\u0627\u06cc \u0628\u06cc\u0631\u0648\u0646\u06cc";
    }

    @Override
    public int getColor() {
        return ColorScheme.CAT3.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.CAT3.getDarkColor();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Built only after super.loadData() and assigned to loadEvent before posting, so the
        // inherited field always refers to the request most recently sent.
        loadEvent = new AdLoadSource(service, category, page, sortOrder);
        DecorationApp.getBus().post(loadEvent);
    }
}
