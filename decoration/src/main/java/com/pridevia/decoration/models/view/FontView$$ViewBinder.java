/*
 * Binds the name TextView and clickable FrameLayout of a FontView from views under source, and
 * unbind nulls both. The lookup throws, naming the field, if either view is missing or has another
 * type.
 */
package com.pridevia.decoration.models.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FontView$$ViewBinder<T extends FontView> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, 2131558544, "field \'name\'");
        target.name = (TextView)finder.castView(view, 2131558544, "field \'name\'");
        view = (View)finder.findRequiredView(source, 2131558611, "field \'clickable\'");
        target.clickable = (FrameLayout)finder.castView(view, 2131558611, "field \'clickable\'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.clickable = null;
    }
}
