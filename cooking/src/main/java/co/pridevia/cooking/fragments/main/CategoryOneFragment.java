/*
 * A category list for service "15" and category "0". Its loadItems posts a Timer carrying the
 * service, current page and sort order on the bus, and the base class's event handlers take the
 * replies.
 */
package co.pridevia.cooking.fragments.main;

import android.os.Bundle;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.wrapper.Timer;

public class CategoryOneFragment extends CategoryFragmentBase {
    public static CategoryOneFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "15");
        args.putString("category", "0");

        CategoryOneFragment fragment = new CategoryOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "تمامی مطالب";
    }

    @Override
    public int getCategoryCode() {
        return ColorScheme.CAT1.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        return ColorScheme.CAT1.getDarkColor();
    }

    @Override
    public void loadItems() {
        super.loadItems();
        // A new request object is created each time; the base class matches replies to it, so
        // replies to an earlier request are ignored.
        request = new Timer(service, page, sortOrder);
        CookingApplication.getBus().post(request);
    }
}
