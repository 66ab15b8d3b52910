/*
 * A category page whose arguments hold service "8" and category "0", coloured with CAT1. Its
 * loadData posts a Segment event on the app bus carrying service, page and sort order, but not the
 * category value.
 */
package com.pridevia.decoration.fragments.main;

import android.os.Bundle;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Segment;
import com.pridevia.decoration.settings.ColorScheme;

public class AllFragment2 extends CategoryFragmentBase {

    public static AllFragment2 newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "8");
        args.putString("category", "0");
        AllFragment2 fragment = new AllFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "\u062a\u0645\u0627\u0645\u06cc \u0645\u0637\u0627\u0644\u0628";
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
        // super.loadData() runs first; the event is then kept in the inherited loadEvent field
        // before being posted.
        loadEvent = new Segment(service, page, sortOrder);
        DecorationApp.getBus().post(loadEvent);
    }
}
