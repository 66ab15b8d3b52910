/*
 * Binds AdGridView's image and title fields to R.id.image and R.id.title through findRequiredView
 * and castView, so a layout missing either id fails at bind time. unbind nulls both fields again.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class AdGridView$$ViewBinder<T extends AdGridView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.title = null;
    }
}
