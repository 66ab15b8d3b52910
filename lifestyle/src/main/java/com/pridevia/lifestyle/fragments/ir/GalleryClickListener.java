/*
 * Makes a click on the gallery image fire a click on the host `GalleryActivity`'s layout; the host
 * must be that activity or the cast fails.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

import com.pridevia.lifestyle.app.GalleryActivity;

class GalleryClickListener implements View.OnClickListener {
  final GalleryFragment fragment;

  GalleryClickListener(GalleryFragment target) {
    this.fragment = target;
  }

  @Override
  public void onClick(View v) {
	((GalleryActivity)fragment.getActivity()).layout.callOnClick();
  }
}
