/*
 * Discount-ads tab built on AdListFragmentBase. It shows the sort buttons and requests pages as
 * AdDiscountLoadRequest with categoryId, page and sortMode. Switching the sort resets to page 1,
 * empties the adapter and both lists, moves the selected state, and reloads. The around button
 * only posts an AroundButtonClickedEvent on the bus.
 */
package co.pridevia.cooking.fragments.adoff;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.SubCategory2;
import co.pridevia.cooking.wrapper.AdDiscountLoadRequest;
import co.pridevia.cooking.wrapper.AroundButtonClickedEvent;

public class AdOffFragment extends AdListFragmentBase {

    public static AdOffFragment newInstance(Category2 category, SubCategory2 subcategory) {
        AdOffFragment fragment = new AdOffFragment();

        Bundle args = new Bundle();
        args.putParcelable("category", category);
        args.putParcelable("subcategory", subcategory);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Show mode buttons
        discountLayer.setVisibility(View.VISIBLE);

        // Select sort mode button
        if (sortMode == 0)
            newButton.setSelected(true);
    }

    @Override
    public void loadPage() {
        super.loadPage();
        // Recreated on each call so that loadRequest carries the latest page and sort mode.
        loadRequest = new AdDiscountLoadRequest(categoryId, page, sortMode);
        CookingApplication.getBus().post(loadRequest);
    }

    @Override
    public CharSequence getTitle() {
        return "تخفیف ها";
    }

    @OnClick(R.id.most_discount_button)
    public void onMostDiscountButtonClicked() {
        // The mode, page and lists must be reset before loadPage, so the request starts at page 1
        // and its results are not appended to rows from the previous sort.
        sortMode = 1;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        items.clear();
        mostDiscountButton.setSelected(true);
        newButton.setSelected(false);
        loadPage();
    }

    @OnClick(R.id.new_button)
    public void onNewButtonClicked() {
        // Mirrors the most-discount handler with mode 0 and the newest button selected.
        sortMode = 0;
        page = 1;
        adapter.clearItems();
        displayedItems.clear();
        items.clear();
        mostDiscountButton.setSelected(false);
        newButton.setSelected(true);
        loadPage();
    }

    @OnClick(R.id.around_button)
    public void onAroundButtonClicked() {
        // Does no loading itself and leaves the reaction to whatever bus subscriber handles this
        // event.
        CookingApplication.getBus().post(new AroundButtonClickedEvent());
    }
}
