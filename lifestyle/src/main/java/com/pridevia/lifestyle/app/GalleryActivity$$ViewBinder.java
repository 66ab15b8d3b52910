/*
 * Fills GalleryActivity's pager, its two floating buttons, the root layout and the counter from
 * source through Butter Knife's Finder. Each lookup fails with its description if the id is
 * absent. The save and share buttons are then looked up again and get GallerySaveClickListener and
 * GalleryShareClickListener, each holding this binder and the target. unbind nulls the five view
 * fields but leaves the click listeners on the buttons.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton'");
        target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
        view = finder.findRequiredView(source, R.id.share_button, "field 'shareButton'");
        target.shareButton = finder.castView(view, R.id.share_button, "field 'shareButton'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.counter, "field 'counter'");
        target.counter = finder.castView(view, R.id.counter, "field 'counter'");
        view = finder.findRequiredView(source, R.id.save_button, "method 'onClick'");
        view.setOnClickListener(new GallerySaveClickListener(this, target));
        view = finder.findRequiredView(source, R.id.share_button, "method 'onClick'");
        view.setOnClickListener(new GalleryShareClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.saveButton = null;
        target.shareButton = null;
        target.layout = null;
        target.counter = null;
    }
}
