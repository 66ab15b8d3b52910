/*
 * Butter Knife binder for PicView: bind looks up the image, text and clickable views inside source
 * and stores each in the matching public field, and unbind sets those fields back to null.
 */
package com.pridevia.tourism.models.view;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.tourism.R;

public class PicView$$ViewBinder<T extends com.pridevia.tourism.models.view.PicView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the layout lacks the id, and
        // castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
        target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.text = null;
        target.clickable = null;
    }
}
