/*
 * Click handler for subcategory items shown in a ComFragment's dialog. It closes the dialog, then
 * starts GroupActivity for a result, passing the Category2 given at construction and the clicked
 * SubCategory2 as parcelable extras.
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

class CategoryItemClickListener implements ViewEventListener {

    final ComFragment fragment;

    final Category2 category;

    CategoryItemClickListener(final ComFragment fragment,
                              final Category2 category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onViewEvent(int clickedViewId, Object item, int position, View view) {
        fragment.dialog.dismiss();
        // The cast throws ClassCastException if the adapter hands over anything other than a
        // SubCategory2.
        SubCategory2 subCategory = (SubCategory2) item;
        Intent intent = new Intent(CookingApplication.getAppContext(), GroupActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("category", category);
        extras.putParcelable("subcategory", subCategory);
        intent.putExtras(extras);
        // The activity starts GroupActivity, so the result with request code 200 is delivered to
        // the activity's onActivityResult.
        fragment.getActivity().startActivityForResult(intent, 200);
    }

}
