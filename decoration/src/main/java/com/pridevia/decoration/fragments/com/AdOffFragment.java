/*
 * Discount-ad list built on AdListFragmentBase. It shows the discount sort bar, turns each load
 * into a LoadDiscountsEvent posted on the bus, and restarts from page 1 whenever a sort button
 * changes sortMode. The around button only posts an AroundButtonClickEvent for other listeners.
 */
package com.pridevia.decoration.fragments.com;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.data.AroundButtonClickEvent;
import com.pridevia.decoration.data.LoadDiscountsEvent;
import com.pridevia.decoration.models.Category;
import com.pridevia.decoration.models.ItemPayload;

/**
 * لیست آگهی های تخفیف دار
 */
public class AdOffFragment extends AdListFragmentBase {

    /**
     * ارسال دسته بندی به فریگمنت
     */
    public static AdOffFragment newInstance(Category category, ItemPayload subcategory) {
        // Both values go into the arguments that the base onCreate reads; either may be null.
        AdOffFragment f = new AdOffFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("subcategory", subcategory);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        discountLayer.setVisibility(View.VISIBLE);
        // sortMode survives view recreation, but only mode 0 selects a button here.
        if (sortMode == 0)
            newButton.setSelected(true);
    }

    @Override
    public void startLoading() {
        super.startLoading();
        // بارگزاری لیست
        loadEvent = new LoadDiscountsEvent(sortOrder, page, sortMode);
        DecorationApp.getBus().post(loadEvent);
    }

    @Override
    public CharSequence getTitle() {
        return "تخفیف ها";
    }

    @OnClick(R.id.mostDiscountButton)
    public void onMostDiscountButtonClicked() {
        sortMode = 1;
        page = 1;
        // The adapter and both lists are emptied before loading, so the empty message can appear
        // if the new sort returns nothing.
        adapter.clearItems();
        items.clear();
        loadedItems.clear();
        mostDiscountButton.setSelected(true);
        newButton.setSelected(false);
        startLoading();
    }

    @OnClick(R.id.newButton)
    public void onNewButtonClicked() {
        sortMode = 0;
        page = 1;
        adapter.clearItems();
        items.clear();
        loadedItems.clear();
        mostDiscountButton.setSelected(false);
        newButton.setSelected(true);
        startLoading();
    }

    @OnClick(R.id.aroundButton)
    public void onAroundButtonClicked() {
        DecorationApp.getBus().post(new AroundButtonClickEvent());
    }
}
