/*
 * Passes a tap on the photo area to the host activity's layout click handler, the same action
 * ImageClickListener takes; the host must be a GalleryActivity.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

import com.pridevia.decoration.app.GalleryActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {

    final GalleryFragment fragment;

    PhotoTapListener(final GalleryFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onViewTap(final View view, final float x, final float y) {
        ((GalleryActivity)fragment.getActivity()).layout.callOnClick();

    }

}
