/*
 * Ad list page for search results. Name, activity and location arrive through arguments, the first
 * load is requested once the view exists, and each load posts an Image event onto the app bus.
 */
package com.pridevia.tourism.fragments.com;

import android.os.Bundle;
import android.view.View;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Image;

public class SearchResultsFragment extends AdListFragmentBase {

   private String name;
   private String activity;
   private String location;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getArguments is null when the fragment is built without newInstance, and these reads then
      // throw.
      name = getArguments().getString("name");
      activity = getArguments().getString("activity");
      location = getArguments().getString("location");
   }

   public static SearchResultsFragment newInstance(String name, String activity, String location) {
      SearchResultsFragment fragment = new SearchResultsFragment();
      Bundle args = new Bundle();
      args.putString("name", name);
      args.putString("activity", activity);
      args.putString("location", location);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      requestLoadOnce();
   }

   @Override
   public CharSequence getTitle() {
      return "نتایج جستجو";
   }

   @Override
   public void requestLoad() {
      super.requestLoad();
      // Only activity and the current page reach the event; the other two string slots are passed
      // as empty strings.
      loadEvent = new Image("", activity, "", page);
      App.getBus().post(loadEvent);
   }
}
