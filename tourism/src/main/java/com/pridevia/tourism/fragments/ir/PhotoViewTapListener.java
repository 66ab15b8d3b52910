/*
 * PhotoView tap listener that turns any tap on the photo, at any x and y, into a click on the
 * hosting GalleryActivity's layout; any other host activity fails the cast.
 */
package com.pridevia.tourism.fragments.ir;

import android.view.View;

import com.pridevia.tourism.app.GalleryActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoViewTapListener implements PhotoViewAttacher.OnViewTapListener {
   final GalleryFragment fragment;

   PhotoViewTapListener(GalleryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onViewTap(View view, float x, float y) {
      ((GalleryActivity) fragment.getActivity()).layout.callOnClick();
   }
}
