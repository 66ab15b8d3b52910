/*
 * PhotoView tap listener that forwards a tap on the image to the hosting GalleryActivity's layout
 * click.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

import co.pridevia.cooking.app.GalleryActivity;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {
    final GalleryFragment fragment;

    PhotoTapListener(GalleryFragment galleryFragment) {
        fragment = galleryFragment;
    }

    /**
     * Tap coordinates are ignored; the host must be a GalleryActivity or the cast throws.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        ((GalleryActivity) fragment.getActivity()).layout.callOnClick();
    }
}
