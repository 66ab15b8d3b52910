/*
 * Shows search results for a keyword within a service and category, reusing the category list
 * screen with its sort tabs hidden. Arguments stored by newInstance are read back in onCreate. The
 * first page is requested 200 ms after the view exists, and each loadPage posts a ListRequest on
 * the app bus.
 */
package com.pridevia.tourism.fragments.ir;

import android.os.Bundle;
import android.view.View;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.ListRequest;
import com.pridevia.tourism.fragments.main.CategoryFragmentBase;
import com.pridevia.tourism.util.ThemeColor;

public class SearchResultFragment extends CategoryFragmentBase {
    private String keyword = "";
    private ThemeColor sortMode;

    public SearchResultFragment() {
    }

    /**
     * Service and category are stored under their own keys; this class reads only keyword back.
     */
    public static SearchResultFragment newInstance(String keyword, String service, String category) {
        Bundle args = new Bundle();
        args.putString("service", service);
        args.putString("category", category);
        args.putString("keyword", keyword);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty default; getArguments must be non-null, so create the fragment
        // through newInstance.
        this.keyword = this.getArguments().getString("keyword");
        this.sortMode = ThemeColor.ALL;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.sortTabs.setVisibility(View.GONE);
        // Posted through the tab view so loadFirstPage runs on the UI thread 200 ms after view
        // setup.
        this.sortTabs.postDelayed(new LoadMoreRunnable(this), 200L);
    }

    public String getTitle() {
        return "";
    }

    public int getNavigationId() {
        return this.sortMode.getPrimaryColor();
    }

    public int getTrackingId() {
        return this.sortMode.getDarkColor();
    }

    public void loadPage() {
        super.loadPage();
        // Built after super.loadPage, so it uses page and sortType as that call leaves them.
        this.loadRequest = new ListRequest(this.keyword, this.service, this.category, this.page, this.sortType);
        App.getBus().post(this.loadRequest);
    }
}
