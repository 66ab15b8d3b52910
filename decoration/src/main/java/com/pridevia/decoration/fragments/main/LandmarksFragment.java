/*
 * A category page whose arguments hold service "8" and category "106", coloured with CAT7. Its
 * loadData sends an AdLoadSource event with the inherited service, category, page and sort order
 * onto the app bus.
 */
package com.pridevia.decoration.fragments.main;

import android.os.Bundle;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.settings.ColorScheme;

public class LandmarksFragment extends CategoryFragmentBase {

    public static LandmarksFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "8");
        args.putString("category", "106");
        LandmarksFragment fragment = new LandmarksFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "\u0628\u0646\u0627\u0647\u0627\u06cc \u062f\u06cc\u062f\u0646\u06cc";
    }

    @Override
    public int getColor() {
        return ColorScheme.CAT7.getColor();
    }

    @Override
    public int getDarkColor() {
        return ColorScheme.CAT7.getDarkColor();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The event is stored in loadEvent after super.loadData() has run, so it reflects the page
        // value current at that point.
        loadEvent = new AdLoadSource(service, category, page, sortOrder);
        DecorationApp.getBus().post(loadEvent);
    }
}
