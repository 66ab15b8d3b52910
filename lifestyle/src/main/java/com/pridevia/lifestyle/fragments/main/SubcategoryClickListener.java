/*
 * Handles a tap in an AllFragment subcategory dialog. It closes that fragment's dialog and opens
 * GroupActivity with the parent category and the tapped subcategory as parcelable extras.
 */
package com.pridevia.lifestyle.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.app.GroupActivity;
import com.pridevia.lifestyle.models.Category2;
import com.pridevia.lifestyle.models.SubCategory2;

class SubcategoryClickListener implements io.nlopez.smartadapters.utils.ViewEventListener {
    final AllFragment fragment;
    final Category2 category;

    SubcategoryClickListener(AllFragment fragment, Category2 category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onViewEvent(int type, Object model, int position, View view) {
        fragment.dialog.dismiss();
        // The cast requires every item in that dialog to be a SubCategory2; the event type is not
        // consulted.
        SubCategory2 subcategory2 = (SubCategory2) model;
        Intent intent = new Intent(LifestyleApp.getAppContext(), GroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("subcategory", subcategory2);
        intent.putExtras(bundle);
        // Request code 200 is sent through the host activity, so the activity, not AllFragment,
        // receives the result.
        fragment.getActivity().startActivityForResult(intent, 200);
    }

}
