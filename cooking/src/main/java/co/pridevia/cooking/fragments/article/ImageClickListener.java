/*
 * Click listener that passes an image click on to the hosting GalleryActivity's layout.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

import co.pridevia.cooking.app.GalleryActivity;

class ImageClickListener implements View.OnClickListener {
    final GalleryFragment fragment;

    ImageClickListener(GalleryFragment galleryFragment) {
        fragment = galleryFragment;
    }

    /**
     * Assumes the host is a GalleryActivity; any other activity gives a ClassCastException.
     * callOnClick runs whatever listener that layout has.
     */
    @Override
    public void onClick(View view) {
        ((GalleryActivity) fragment.getActivity()).layout.callOnClick();
    }
}
