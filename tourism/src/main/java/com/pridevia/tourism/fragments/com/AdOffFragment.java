/*
 * Discount ad list. When its view is created it shows the discount sort bar, and each load posts a
 * FeaturedAdsRequestEvent built from categoryId, page and sortMode. The new and most-discount
 * buttons set sortMode, reset to page 1, clear the adapter and both lists, mark the chosen button
 * as selected and reload. The around button posts a ShowAroundEvent instead.
 */
package com.pridevia.tourism.fragments.com;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.tourism.App;
import com.pridevia.tourism.R;
import com.pridevia.tourism.data.FeaturedAdsRequestEvent;
import com.pridevia.tourism.data.ShowAroundEvent;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.SubCategory;

public class AdOffFragment extends AdListFragmentBase {

    /**
     * The argument keys match the ones the base onCreate reads, and either value may be null.
     */
    public static AdOffFragment newInstance(Category category, SubCategory subCategory) {
        AdOffFragment fragment = new AdOffFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("category", category);
        arguments.putParcelable("subcategory", subCategory);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        discountLayer.setVisibility(View.VISIBLE);
        // sortMode keeps its value across view recreation; here only mode 0 preselects the new
        // button.
        if (sortMode == 0)
            newButton.setSelected(true);
    }

    @Override
    public void requestLoad() {
        super.requestLoad();

        // Each call replaces loadEvent, which the base onEvent handlers compare every reply
        // against.
        loadEvent = new FeaturedAdsRequestEvent(categoryId, page, sortMode);
        App.getBus().post(loadEvent);

    }

    @Override
    public CharSequence getTitle() {
        return "تخفیف ها";
    }

    @OnClick(R.id.most_discount_button)
    public void onMostDiscountButtonClicked() {
        // The adapter and both lists are cleared before the load, so page 1 in the new order does
        // not mix with rows from the previous order.
        sortMode = 1;
        page = 1;
        adapter.clearItems();
        items.clear();
        ads.clear();
        mostDiscountButton.setSelected(true);
        newButton.setSelected(false);
        requestLoad();
    }


    @OnClick(R.id.new_button)
    public void onNewButtonClicked() {
        sortMode = 0;
        page = 1;
        adapter.clearItems();
        items.clear();
        ads.clear();
        mostDiscountButton.setSelected(false);
        newButton.setSelected(true);
        requestLoad();
    }

    @OnClick(R.id.around_button)
    public void onAroundButtonClicked() {
        App.getBus().post(new ShowAroundEvent());
    }
}
