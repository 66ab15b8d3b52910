/*
 * Passes a plain click on the image to the host activity's layout click handler; the host must be
 * a GalleryActivity or the cast fails.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

import com.pridevia.decoration.app.GalleryActivity;

class ImageClickListener implements View.OnClickListener {

    final GalleryFragment fragment;

    ImageClickListener(final GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        ((GalleryActivity) fragment.getActivity()).layout.callOnClick();
    }
}
