/*
 * Handles a tap on a subcategory row in AllFragment's dialog. It dismisses the dialog through the
 * fragment's package-private field, then starts GroupActivity with the parent category and the
 * tapped subcategory as parcelables. The activity starts it with request code 200, so the result
 * goes back to the fragment's activity.
 */
package co.pridevia.cooking.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.app.GroupActivity;
import co.pridevia.cooking.models.Category2;
import co.pridevia.cooking.models.SubCategory2;

import io.nlopez.smartadapters.utils.ViewEventListener;

class SubCategoryClickListener implements ViewEventListener {

    final AllFragment fragment;
    final Category2 category;

    SubCategoryClickListener(AllFragment fragment, Category2 category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onViewEvent(int itemAdapterPosition, Object item, int viewId, View view) {
        fragment.dialog.dismiss();

        // The cast expects every row item to be a SubCategory2, as showCategories maps them.
        SubCategory2 clicked = (SubCategory2) item;

        Intent intent = new Intent(CookingApplication.getAppContext(), GroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("subcategory", clicked);
        intent.putExtras(bundle);
        fragment.getActivity().startActivityForResult(intent, 200);
    }
}
