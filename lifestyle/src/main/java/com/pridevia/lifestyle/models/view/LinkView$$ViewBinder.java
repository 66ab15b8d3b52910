/*
 * Binds LinkView's image, text and clickable fields to R.id.image, R.id.text_item and
 * R.id.clickable_layout with findRequiredView and castView. unbind sets all three fields back to
 * null.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class LinkView$$ViewBinder<T extends LinkView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.text_item, "field 'text'");
        target.text = finder.castView(view, R.id.text_item, "field 'text'");
        view = finder.findRequiredView(source, R.id.clickable_layout, "field 'clickable'");
        // clickable is cast to FrameLayout, so the view at clickable_layout must be a FrameLayout.
        target.clickable = finder.castView(view, R.id.clickable_layout, "field 'clickable'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.text = null;
        target.clickable = null;
    }
}
