/*
 * Binds the required main_list view to target.mainList, cast to the field's type. unbind sets the
 * field back to null so the fragment no longer holds the view.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.decoration.R;

public class AdDetailFragment$$ViewBinder<T extends AdDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.main_list, "field 'mainList'");
        target.mainList = finder.castView(view, R.id.main_list, "field 'mainList'");
    }

    @Override public void unbind(T target) {

        target.mainList = null;

    }
}
