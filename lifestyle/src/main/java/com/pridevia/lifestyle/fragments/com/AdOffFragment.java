/*
 * Discount-listing fragment built on AdListFragmentBase. It shows the discount sort bar, switches
 * between sort orders 0 and 1, and turns every markLoading into a Category request posted on the
 * event bus. Changing the sort resets paging and clears all rows before asking for page 1, while
 * the around button only posts a ShowAroundEvent.
 */
package com.pridevia.lifestyle.fragments.com;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.holders.Category;
import com.pridevia.lifestyle.holders.ShowAroundEvent;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.SubCategory2;

/**
 * Discount list. Each request is an Category built from categoryId, page and sortType.
 */
public class AdOffFragment extends AdListFragmentBase {

    /**
     * The arguments carry the category and subcategory that onCreate reads back, and either may be
     * null.
     */
    public static AdOffFragment newInstance(Category2 category, SubCategory2 subCategory) {
        AdOffFragment fragment = new AdOffFragment();
        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("subcategory", subCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        discountLayer.setVisibility(View.VISIBLE);
        // Highlights newButton when the default sort 0 is active.
        if (sortType == 0) newButton.setSelected(true);
    }

    @Override
    public void markLoading() {
        super.markLoading();
        // The new Category replaces loadEvent before posting, so replies to earlier requests no
        // longer match in the base onEvent handlers. For example, categoryId "12", page 2 and
        // sortType 1 give Category("12", 2, 1).
        loadEvent = new Category(categoryId, page, sortType);
        LifestyleApp.getEventBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle() {
        return "تخفیف ها";
    }

    @OnClick(R.id.most_discount_button)
    public void onMostDiscountButtonClicked() {
        // Follows the same steps as onNewButtonClicked but with sortType 1. Page goes back to 1
        // and every row is cleared before the request, so results of the two sorts never mix.
        sortType = 1;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        adItems.clear();
        mostDiscountButton.setSelected(true);
        newButton.setSelected(false);
        markLoading();
    }

    @OnClick(R.id.new_button)
    public void onNewButtonClicked() {
        sortType = 0;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        adItems.clear();
        mostDiscountButton.setSelected(false);
        newButton.setSelected(true);
        markLoading();
    }

    @OnClick(R.id.around_button)
    public void onAroundButtonClicked() {
        // Only posts a ShowAroundEvent on the event bus; nothing on this fragment changes.
        LifestyleApp.getEventBus().post(new ShowAroundEvent());
    }
}
