/*
 * Assigns the title, image and clickable fields of an AdGridView from views found under source,
 * casting each to its declared type, and unbind nulls the same three fields. findRequiredView
 * throws, naming the field, if an id is absent, and castView throws if the view has another type.
 */
package com.pridevia.decoration.models.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdGridView$$ViewBinder<T extends AdGridView> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, 2131558498, "field \'title\'");
        target.title = (TextView)finder.castView(view, 2131558498, "field \'title\'");
        view = (View)finder.findRequiredView(source, 2131558494, "field \'image\'");
        target.image = (ImageView)finder.castView(view, 2131558494, "field \'image\'");
        view = (View)finder.findRequiredView(source, 2131558611, "field \'clickable\'");
        // The view at this id must be a CardView.
        target.clickable = (CardView)finder.castView(view, 2131558611, "field \'clickable\'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.image = null;
        target.clickable = null;
    }
}
