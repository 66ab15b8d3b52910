/*
 * Search-results ad list that keeps the name, activity and location it was created with in its
 * arguments and restores them in onCreate. The view triggers its first load through the base
 * class's ensureLoaded. Each page load posts an Ingredient request on the application bus. The
 * request carries the activity and the current page, with empty strings in the other two slots.
 */
package co.pridevia.cooking.fragments.adoff;

import android.os.Bundle;
import android.view.View;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.wrapper.Ingredient;

/**
 * Provides a fragment to show ads.
 */
public class AdSearchFragment extends AdListFragmentBase {

    private String name;
    private String activity;
    private String location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is set by newInstance; a fragment built any other way has no bundle and
        // would throw a NullPointerException here.
        name = getArguments().getString("name");
        activity = getArguments().getString("activity");
        location = getArguments().getString("location");
    }

    /**
     * @return Initialized fragment for the given search arguments.
     */
    public static AdSearchFragment newInstance(String name, String activity, String location) {
        final AdSearchFragment fragment = new AdSearchFragment();
        final Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("activity", activity);
        args.putString("location", location);
        // Values go through the arguments bundle rather than fields, so the system can recreate
        // the fragment and onCreate still finds them.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Take care of the initial ads load
        ensureLoaded();
    }

    @Override
    public CharSequence getTitle() {
        return "نتایج جستجو";
    }

    @Override
    public void loadPage() {
        // The base call runs first, so the request below uses whatever page value the base class
        // leaves behind.
        super.loadPage();
        // The request is kept in the inherited loadRequest field as well as posted, so the base
        // class can refer to the one in flight.
        loadRequest = new Ingredient("", activity, "", page);
        CookingApplication.getBus().post(loadRequest);
    }
}
