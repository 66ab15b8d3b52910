/*
 * List fragment that runs a keyword search. newInstance stores the keyword and the service and
 * category ids in the arguments, onCreate reads the keyword back, and loadData posts a
 * PendingRequest to the app's event bus. The request is built from the keyword and the inherited
 * paging and sort state. The sort tabs are hidden, and the first load is deferred by 200 ms
 * through EnsureLoadedTask. Both colours come from the ColorScheme.ALL scheme set in onCreate.
 */
package com.pridevia.decoration.fragments.news;

import android.os.Bundle;
import android.view.View;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.PendingRequest;
import com.pridevia.decoration.fragments.main.CategoryFragmentBase;
import com.pridevia.decoration.settings.ColorScheme;

public class SearchFragment extends CategoryFragmentBase {

    private String keyword = "";
    private ColorScheme sortType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getArguments().getString("keyword");
        sortType = ColorScheme.ALL;
    }

    public static SearchFragment newInstance(String keyword, String serviceId, String categoryId) {
        Bundle arguments = new Bundle();
        arguments.putString("service", serviceId);
        arguments.putString("category", categoryId);
        arguments.putString("keyword", keyword);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sortTabs.setVisibility(View.GONE);
        // Defer the first load until the view has settled
        sortTabs.postDelayed(new EnsureLoadedTask(this), 200);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getColor() {
        return sortType.getColor();
    }

    @Override
    public int getDarkColor() {
        return sortType.getDarkColor();
    }

    @Override
    public void loadData() {
        super.loadData();
        // service, category, page and sortOrder are inherited from CategoryFragmentBase. The
        // request is kept in loadEvent as well as posted on the bus.
        loadEvent = new PendingRequest(keyword, service, category, page, sortOrder);
        DecorationApp.getBus().post(loadEvent);
    }
}
