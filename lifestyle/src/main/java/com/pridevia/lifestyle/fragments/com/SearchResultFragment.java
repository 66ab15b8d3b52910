/*
 * Search results list whose arguments are read once in `onCreate`. It starts loading as soon as
 * its view exists. Each page load posts a `Detail` request on the event bus, and the inherited
 * list logic presumably consumes the reply. The request is built from the `activity` argument and
 * the current page alone.
 */
package com.pridevia.lifestyle.fragments.com;

import android.os.Bundle;
import android.view.View;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Detail;

public class SearchResultFragment extends AdListFragmentBase {
    private String name;
    private String activity;
    private String location;

    //region LifeCycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getArguments()` is non-null only when the fragment was created through `newInstance`;
        // otherwise these reads throw.
        name = getArguments().getString("name");
        activity = getArguments().getString("activity");
        location = getArguments().getString("location");
    }

    public static SearchResultFragment newInstance(String name, String activity, String location) {
        SearchResultFragment fragment = new SearchResultFragment();

        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("activity", activity);
        args.putString("location" , location);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests page one immediately rather than waiting for the base class, so results start
        // loading as soon as the view is ready.
        requestFirstPage();
    }

    @Override
    public void markLoading() {
        super.markLoading();
        // Only `activity` and `page` are filled; the other two slots get empty strings, so `name`
        // and `location` do not affect the request.
        loadEvent = new Detail("", activity, "", page);
        LifestyleApp.getEventBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle(){return "نتایج جستجو";}
    //endregion
}
