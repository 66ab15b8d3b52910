/*
 * ButterKnife binder for the text cell: it finds text_item and casts it, and stores line as a
 * plain View with no cast; unbind clears both.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class TextView$$ViewBinder<T extends TextView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_item, "field 'text'");
        target.text = finder.castView(view, R.id.text_item, "field 'text'");
        // No cast is needed here because the line field is typed as View.
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
    }

    @Override
    public void unbind(T target) {
        target.text = null;
        target.line = null;
    }
}
