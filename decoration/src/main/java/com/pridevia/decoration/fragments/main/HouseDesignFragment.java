/*
 * A category page whose arguments hold service "8" and category "5", using the CAT1 colours.
 * loadData posts an AdLoadSource request carrying service, category, page and sort order on the
 * app bus.
 */
package com.pridevia.decoration.fragments.main;

import android.os.Bundle;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.settings.ColorScheme;

public class HouseDesignFragment extends CategoryFragmentBase {

    public static HouseDesignFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "8");
        args.putString("category", "5");
        HouseDesignFragment fragment = new HouseDesignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "\u0637\u0631\u0627\u062d\u06cc \u0645\u0646\u0627\u0632\u0644";
    }

    @Override
    public int getColor() {
        return ColorScheme.CAT1.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.CAT1.getDarkColor();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Unlike AllFragment2's Segment, this request includes the category, and it is kept in
        // loadEvent before being posted.
        loadEvent = new AdLoadSource(service, category, page, sortOrder);
        DecorationApp.getBus().post(loadEvent);
    }
}
