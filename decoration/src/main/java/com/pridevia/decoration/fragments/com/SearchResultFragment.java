/*
 * Search result list. The search fields arrive through the arguments bundle and the first load is
 * requested once the view exists. Each load then posts a Route with the stored activity and the
 * current page on the app bus.
 */
package com.pridevia.decoration.fragments.com;

import android.os.Bundle;
import android.view.View;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Route;

public class SearchResultFragment extends AdListFragmentBase {


    private String location;
    private String activity;
    private String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here; newInstance sets it, and the system restores it on
        // recreation.
        name=getArguments().getString("name");
        activity=getArguments().getString("activity");
        location=getArguments().getString("location");
    }

    public SearchResultFragment() {
    }

    public static SearchResultFragment newInstance(String name, String activity, String location) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("activity", activity);
        args.putString("location", location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This page starts its own first load as soon as its view is ready.
        requestInitialLoad();
    }

    @Override
    public void startLoading() {
        super.startLoading();
        loadEvent=new Route("", activity, "", page);
        DecorationApp.getBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle() {
        return "نتایج جستجو";
    }
}
