/*
 * Configures the shared category base for salads: newInstance puts the service and category
 * strings into the fragment arguments, the getters supply the title and CAT4 colors, and loadItems
 * posts a new Image request on the application bus.
 */
package co.pridevia.cooking.fragments.main;

import android.os.Bundle;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.wrapper.Image;

public class SaladsFragment extends CategoryFragmentBase {
    public SaladsFragment() {
    }

    /**
     * Category "88" with ColorScheme.CAT4; each category fragment uses its own ColorScheme
     * constant.
     */
    public static SaladsFragment newInstance() {
        // Kept in the arguments bundle so the values come back when the system recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString("service", "15");
        args.putString("category", "88");
        SaladsFragment fragment = new SaladsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "سالادها";
    }

    @Override
    public int getCategoryCode() {
        return ColorScheme.CAT4.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        // The darker shade of the same CAT4 constant used above.
        return ColorScheme.CAT4.getDarkColor();
    }

    @Override
    public void loadItems() {
        // A fresh request object each time captures the current page and sortOrder.
        super.loadItems();
        request = new Image(service, category, page, sortOrder);
        // Posting hands the request to the bus subscribers, so no result is returned here.
        CookingApplication.getBus().post(request);
    }

}
