/*
 * Makes a tap on the gallery photo fire a click on the host `GalleryActivity`'s layout; the cast
 * fails if the fragment is hosted by any other activity.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

import com.pridevia.lifestyle.app.GalleryActivity;

import uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener;

class PhotoTapListener implements OnViewTapListener
{
    final GalleryFragment fragment;

    PhotoTapListener(GalleryFragment target)
    {
        this.fragment = target;
    }

    @Override
    public void onViewTap(View view, float x, float y)
    {
        ((GalleryActivity) fragment.getActivity()).layout.callOnClick();
    }
}
