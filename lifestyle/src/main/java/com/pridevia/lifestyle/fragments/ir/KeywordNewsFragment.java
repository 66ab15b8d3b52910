/*
 * Lists news matching a keyword in the category list screen. The arguments carry the service,
 * category and keyword, and the sort tabs are hidden. After a short delay the first page is
 * requested by posting a CategoryRequest on the app event bus. The base class handles the replies
 * to that request.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.os.Bundle;
import android.view.View;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase;
import com.pridevia.lifestyle.holders.CategoryRequest;
import com.pridevia.lifestyle.util.CategoryTheme;

public class KeywordNewsFragment extends CategoryFragmentBase {
    private String keyword = "";
    private CategoryTheme sortOrder;

    public KeywordNewsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getArguments().getString("keyword");
        sortOrder = CategoryTheme.ALL;
    }

    public static KeywordNewsFragment newInstance(String keyword, String serviceId, String catId) {
        Bundle args = new Bundle();
        args.putString("service", serviceId);
        args.putString("category", catId);
        args.putString("keyword", keyword);
        KeywordNewsFragment fragment = new KeywordNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sortTabs.setVisibility(View.GONE);
        // The first load runs 200 ms later through the tabs' message queue; LoadCategoryRunnable
        // calls loadInitialPage, which fetches only once.
        sortTabs.postDelayed(new LoadCategoryRunnable(this), 200);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getType() {
        // Both colors come from CategoryTheme.ALL, set in onCreate; the base class tints the sort
        // tabs with getType.
        return sortOrder.getPrimaryColor();
    }

    @Override
    public int getCategory() {
        return sortOrder.getSecondaryColor();
    }

    @Override
    public void fetchPage() {
        super.fetchPage();
        currentEvent = new CategoryRequest(keyword, service, category, pageNumber, sortType);
        LifestyleApp.getEventBus().post(currentEvent);
    }
}
