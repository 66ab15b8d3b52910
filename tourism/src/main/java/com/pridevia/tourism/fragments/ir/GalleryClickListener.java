/*
 * Relays a click on the gallery image to the hosting GalleryActivity's layout view by calling its
 * callOnClick; any other host activity fails the cast.
 */
package com.pridevia.tourism.fragments.ir;

import android.view.View;

import com.pridevia.tourism.app.GalleryActivity;

class GalleryClickListener implements View.OnClickListener {
   final GalleryFragment fragment;

   GalleryClickListener(GalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      ((GalleryActivity) fragment.getActivity()).layout.callOnClick();
   }
}
