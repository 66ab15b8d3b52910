/*
 * Binds the main_list view to AdDetailFragment.mainList and clears that field on unbind.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.lifestyle.R;

public class AdDetailFragment$$ViewBinder<T extends AdDetailFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.main_list, "field 'mainList'");
        // castView converts the found view to the field's type; a missing view already fails in
        // findRequiredView.
        target.mainList = finder.castView(view, R.id.main_list, "field 'mainList'");
    }

    @Override public void unbind(T target) {
        target.mainList = null;

    }
}
