/*
 * Binds the six view fields of an AdView from views found under source, and unbind clears them.
 * Five lookups go through castView to become TextView or ImageView. clickable is declared as a
 * plain View and is assigned directly. findRequiredView throws, naming the field, when a view is
 * absent.
 */
package com.pridevia.decoration.models.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdView$$ViewBinder<T extends AdView> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, 2131558498, "field \'title\'");
        target.title = (TextView)finder.castView(view, 2131558498, "field \'title\'");
        view = (View)finder.findRequiredView(source, 2131558494, "field \'image\'");
        target.image = (ImageView)finder.castView(view, 2131558494, "field \'image\'");
        view = (View)finder.findRequiredView(source, 2131558614, "field \'address\'");
        target.address = (TextView)finder.castView(view, 2131558614, "field \'address\'");
        view = (View)finder.findRequiredView(source, 2131558547, "field \'tell\'");
        target.tell = (TextView)finder.castView(view, 2131558547, "field \'tell\'");
        view = (View)finder.findRequiredView(source, 2131558615, "field \'discount\'");
        target.discount = (TextView)finder.castView(view, 2131558615, "field \'discount\'");
        view = (View)finder.findRequiredView(source, 2131558611, "field \'clickable\'");
        // No castView is needed because findRequiredView already returns a View, so any view type
        // at this id is accepted.
        target.clickable = view;
    }

    @Override
    public void unbind(T target) {
        // Nulls all six fields so the target stops referencing the layout's views.
        target.title = null;
        target.image = null;
        target.address = null;
        target.tell = null;
        target.discount = null;
        target.clickable = null;
    }
}
