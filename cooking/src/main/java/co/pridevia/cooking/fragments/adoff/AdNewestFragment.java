/*
 * Newest-ads tab built on AdListFragmentBase. newInstance stores category and subcategory as
 * arguments, which the base reads in onCreate to pick categoryId. loadPage posts a Note carrying
 * categoryId and the current page, and the base's event handlers match responses against it.
 */
package co.pridevia.cooking.fragments.adoff;

import android.os.Bundle;
import android.view.View;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.wrapper.Note;

public class AdNewestFragment extends AdListFragmentBase {

    public static AdNewestFragment newInstance(Category2 category, SubCategory2 subcategory) {
        AdNewestFragment fragment = new AdNewestFragment();

        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("subcategory", subcategory);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // Built after super.loadPage has set loading. Each call replaces loadRequest, so the
        // handlers compare only against the newest request.
        loadRequest = new Note(categoryId, page);
        CookingApplication.getBus().post(loadRequest);
    }

    @Override
    public CharSequence getTitle() {
        return "جدیدترین";
    }
}
