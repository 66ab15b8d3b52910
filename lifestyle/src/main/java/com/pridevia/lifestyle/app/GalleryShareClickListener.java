/*
 * Forwards clicks on the gallery's share button to GalleryActivity.onShareButtonClicked, through
 * ButterKnife's DebouncingOnClickListener, which drops a repeat click before it re-enables.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GalleryShareClickListener extends DebouncingOnClickListener {
    final GalleryActivity$$ViewBinder binder;
    final GalleryActivity activity;

    GalleryShareClickListener(GalleryActivity$$ViewBinder binder, GalleryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onShareButtonClicked();
    }
}
