/*
 * Binds AdView's six fields to their ids with findRequiredView and castView when onViewInflated
 * calls ButterKnife.bind(this). unbind nulls them again. A missing id, or a view of the wrong
 * type, makes bind fail.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class AdView$$ViewBinder<T extends AdView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // tell binds R.id.tell, the same id that AdDetailMoreView's phone field binds in its own
        // layout.
        view = finder.findRequiredView(source, R.id.tell, "field 'tell'");
        target.tell = finder.castView(view, R.id.tell, "field 'tell'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
        // clickable is declared as a plain View, so the cast accepts any view type at this id.
        target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
        view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
        target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    }

    @Override
    public void unbind(T target) {
        // After unbind all six fields are null, so bindAd must not run on this view again until it
        // is bound anew.
        target.title = null;
        target.address = null;
        target.tell = null;
        target.image = null;
        target.clickable = null;
        target.discount = null;
    }
}
