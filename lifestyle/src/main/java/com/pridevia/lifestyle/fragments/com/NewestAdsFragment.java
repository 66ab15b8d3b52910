/*
 * Ad list page that loads its pages by posting a `Note` request on the app event bus each time the
 * base class marks a load.
 */
package com.pridevia.lifestyle.fragments.com;

import android.os.Bundle;
import android.view.View;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Note;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.SubCategory2;

public class NewestAdsFragment extends AdListFragmentBase {
    /**
     * Category and subcategory travel as parcelable arguments, so they survive the fragment being
     * recreated by the system.
     */
    public static NewestAdsFragment newInstance(Category2 category, SubCategory2 subcategory) {
        NewestAdsFragment fragment = new NewestAdsFragment();

        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("subcategory", subcategory);

        fragment.setArguments(args);

        return fragment;
    }
//region LifeCycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void markLoading() {
        super.markLoading();
        // Stores the request in the inherited `loadEvent` before posting; it carries the inherited
        // `categoryId` and current `page`, so each page load posts a fresh request.
        loadEvent = new Note(categoryId, page);
        LifestyleApp.getEventBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle(){return "جدیدترین";}
//endregion
}
