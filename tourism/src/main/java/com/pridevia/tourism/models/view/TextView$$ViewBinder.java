/*
 * Butter Knife binder for the list TextView: it fills the text and line fields from source and
 * nulls them in unbind.
 */
package com.pridevia.tourism.models.view;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.tourism.R;

public class TextView$$ViewBinder<T extends com.pridevia.tourism.models.view.TextView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // line is declared as a plain View, so the found view is stored without a castView call.
        target.line = view;
    }

    @Override
    public void unbind(T target) {
        target.text = null;
        target.line = null;
    }
}
