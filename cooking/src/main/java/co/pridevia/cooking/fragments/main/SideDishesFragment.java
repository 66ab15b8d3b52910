/*
 * Category screen built on CategoryFragmentBase. newInstance stores a fixed service and category
 * as string arguments. The overrides return a Persian title and CAT6's primary and dark colors.
 * loadItems posts an Image request to the application bus.
 */
package co.pridevia.cooking.fragments.main;

import android.os.Bundle;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.util.ColorScheme;
import co.pridevia.cooking.wrapper.Image;

public class SideDishesFragment extends CategoryFragmentBase {

    public SideDishesFragment() {
    }

    /**
     * The arguments go through setArguments rather than the constructor, so they come back when
     * Android recreates the fragment with its no-argument constructor.
     */
    public static SideDishesFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("service", "15");
        args.putString("category", "9");
        SideDishesFragment fragment = new SideDishesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return "مخلفات";
    }

    @Override
    public int getCategoryCode() {
        return ColorScheme.CAT6.getPrimaryColor();
    }

    @Override
    public int getCategoryIcon() {
        return ColorScheme.CAT6.getDarkColor();
    }

    @Override
    public void loadItems() {
        // The base loadItems runs first. The request is then built from the inherited service,
        // category, page and sortOrder fields, stored in the request field, and posted.
        super.loadItems();
        request = new Image(service, category, page, sortOrder);
        CookingApplication.getBus().post(request);
    }

}
