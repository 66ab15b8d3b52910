/*
 * Handles a tap in ComFragment's subcategory dialog. It dismisses the dialog and starts
 * GroupActivity with the chosen category and subcategory packed as parcelable extras.
 */
package com.pridevia.tourism.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridevia.tourism.App;
import com.pridevia.tourism.app.GroupActivity;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.SubCategory;

class ComSubCategoryListener implements io.nlopez.smartadapters.utils.ViewEventListener {
  final ComFragment fragment;

  final Category category;

  ComSubCategoryListener(ComFragment fragment, Category category) {
    this.fragment = fragment;
    this.category = category;
  }

  @Override
  public void onViewEvent(int type, Object item, int position, View view) {
    fragment.dialog.dismiss();
    // The dialog adapter maps only SubCategory, so the cast holds; any other item would throw
    // ClassCastException.
    SubCategory subCategory = (SubCategory) item;
    Intent intent = new Intent(App.getAppContext(), GroupActivity.class);
    Bundle extras = new Bundle();
    extras.putParcelable("category", this.category);
    extras.putParcelable("subcategory", subCategory);
    intent.putExtras(extras);
    // Request code 200 goes through the host activity, so the activity receives the result.
    this.fragment.getActivity().startActivityForResult(intent, 200);
  }
}
