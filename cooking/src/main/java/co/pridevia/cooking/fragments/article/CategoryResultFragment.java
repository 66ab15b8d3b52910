/*
 * Keyword search results list built on the category base class. The arguments carry the keyword
 * plus the service and category. onCreate restores the keyword and fixes the colour scheme to
 * ColorScheme.ALL. Once the view exists, the sort tabs are hidden and the first load runs 200 ms
 * later through LoadResultsRunnable. Each loadItems posts a Media request holding the keyword,
 * service, category, page and sort order on the application bus.
 */
package co.pridevia.cooking.fragments.article;

import android.os.Bundle;
import android.view.View;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.fragments.main.CategoryFragmentBase;
import co.pridevia.cooking.wrapper.Media;

/**
 * Provides a fragment to show keyword search results.
 */
public class CategoryResultFragment extends CategoryFragmentBase {

    private ColorScheme sortType;
    /**
     * The "" default is overwritten in onCreate and becomes null if the bundle has no keyword.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getArguments().getString("keyword");
        // With the scheme fixed to ALL, getCategoryCode and getCategoryIcon always return ALL's
        // primary and dark colours.
        sortType = ColorScheme.ALL;
    }

    /**
     * @param category Category to load in the fragment.
     * @return Initialized fragment for specified category.
     */
    public static CategoryResultFragment newInstance(String keyword, String service, String category) {
        Bundle args = new Bundle();
        args.putString("service", service);
        args.putString("category", category);
        args.putString("keyword", keyword);

        CategoryResultFragment fragment = new CategoryResultFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Take care of the initial load
        sortTabs.setVisibility(View.GONE);
        // Posting to the view puts the first load 200 ms after this callback on the UI queue
        // instead of running it here.
        sortTabs.postDelayed(new LoadResultsRunnable(this), 200);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getCategoryCode() {
        return sortType.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        return sortType.getDarkColor();
    }

    @Override
    public void loadItems() {
        // The base call runs before the request is built, so page and sortOrder hold whatever
        // values it leaves.
        super.loadItems();
        request = new Media(keyword, service, category, page, sortOrder);
        CookingApplication.getBus().post(request);
    }
}
