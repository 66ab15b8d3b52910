/*
 * Binds CategoryBaseView's four fields to their ids through findRequiredView and castView, and
 * nulls them in unbind.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.pridevia.lifestyle.R;

public class CategoryBaseView$$ViewBinder<T extends CategoryBaseView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
        target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        // icon is cast to PrintView and iconBackground to RelativeLayout, so the layout must use
        // those types at these ids.
        target.icon = finder.castView(view, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.icon_background, "field 'iconBackground'");
        target.iconBackground = finder.castView(view, R.id.icon_background, "field 'iconBackground'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, FontLoadCallback finds icon null and skips applying a font that finishes
        // downloading later.
        target.clickable = null;
        target.title = null;
        target.icon = null;
        target.iconBackground = null;
    }
}
