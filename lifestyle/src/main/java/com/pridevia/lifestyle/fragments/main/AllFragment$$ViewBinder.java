/*
 * Binds and unbinds AllFragment's list field. bind finds the required list view in the source and
 * casts it to RecyclerView. unbind clears the field so the fragment no longer holds the view.
 */
package com.pridevia.lifestyle.fragments.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.lifestyle.R;

public class AllFragment$$ViewBinder<T extends AllFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.list = null;
    }
}
