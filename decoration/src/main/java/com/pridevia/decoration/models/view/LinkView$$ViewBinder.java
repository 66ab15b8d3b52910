/*
 * Binds item_image, clickable and item_title of a LinkView from views under source, and unbind
 * nulls them. findRequiredView throws, naming the field, when an id is absent. castView throws
 * when the view is not an ImageView, FrameLayout or TextView respectively.
 */
package com.pridevia.decoration.models.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LinkView$$ViewBinder<T extends LinkView> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, 2131558635, "field \'item_image\'");
        target.item_image = (ImageView)finder.castView(view, 2131558635, "field \'item_image\'");
        view = (View)finder.findRequiredView(source, 2131558611, "field \'clickable\'");
        target.clickable = (FrameLayout)finder.castView(view, 2131558611, "field \'clickable\'");
        view = (View)finder.findRequiredView(source, 2131558636, "field \'item_title\'");
        target.item_title = (TextView)finder.castView(view, 2131558636, "field \'item_title\'");
    }

    @Override
    public void unbind(T target) {
        target.item_image = null;
        target.clickable = null;
        target.item_title = null;
    }
}
