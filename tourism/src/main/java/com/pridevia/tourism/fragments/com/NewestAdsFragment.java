/*
 * Ad list page that loads by posting an Event carrying the inherited categoryId and page onto the
 * app bus, after the base class's own requestLoad has run.
 */
package com.pridevia.tourism.fragments.com;

import android.os.Bundle;
import android.view.View;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Event;
import com.pridevia.tourism.models.Category;
import com.pridevia.tourism.models.SubCategory;

public class NewestAdsFragment extends AdListFragmentBase {

   /**
    * Category and subcategory go into the arguments Bundle as parcelables under "category" and
    * "subcategory", so Android restores them when it recreates the fragment.
    */
   public static NewestAdsFragment newInstance(Category category, SubCategory subCategory) {
      NewestAdsFragment fragment = new NewestAdsFragment();
      Bundle args = new Bundle();
      args.putParcelable("category", category);
      args.putParcelable("subcategory", subCategory);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public CharSequence getTitle() {
      return "جدیدترین";
   }

   @Override
   public void requestLoad() {
      super.requestLoad();
      loadEvent = new Event(categoryId, page);
      App.getBus().post(loadEvent);
   }
}
