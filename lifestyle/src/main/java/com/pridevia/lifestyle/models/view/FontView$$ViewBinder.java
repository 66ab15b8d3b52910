/*
 * Binds FontView's name field to R.id.text_item and clickable to R.id.clickable_layout. bind fails
 * if either view is missing or of another type, and unbind nulls both fields.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class FontView$$ViewBinder<T extends FontView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_item, "field 'name'");
        // The field name and the id differ here; the quoted field name is what the failure message
        // shows.
        target.name = finder.castView(view, R.id.text_item, "field 'name'");
        view = finder.findRequiredView(source, R.id.clickable_layout, "field 'clickable'");
        target.clickable = finder.castView(view, R.id.clickable_layout, "field 'clickable'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.clickable = null;
    }
}
