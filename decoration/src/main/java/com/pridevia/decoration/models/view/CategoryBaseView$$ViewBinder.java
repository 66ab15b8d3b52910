/*
 * Binds title, icon, clickable and icon_background of a CategoryBaseView from views found under
 * source, and unbind nulls all four. castView throws unless icon is a PrintView and
 * icon_background is a RelativeLayout.
 */
package com.pridevia.decoration.models.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.github.johnkil.print.PrintView;

public class CategoryBaseView$$ViewBinder<T extends CategoryBaseView> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, 2131558498, "field \'title\'");
        target.title = (TextView)finder.castView(view, 2131558498, "field \'title\'");
        view = (View)finder.findRequiredView(source, 2131558497, "field \'icon\'");
        target.icon = (PrintView)finder.castView(view, 2131558497, "field \'icon\'");
        view = (View)finder.findRequiredView(source, 2131558611, "field \'clickable\'");
        // Assigned without castView because the field's type is View.
        target.clickable = view;
        view = (View)finder.findRequiredView(source, 2131558631, "field \'icon_background\'");
        target.icon_background = (RelativeLayout)finder.castView(view, 2131558631, "field \'icon_background\'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.icon = null;
        target.clickable = null;
        target.icon_background = null;
    }
}
