/*
 * ButterKnife binder that assigns DashboardFragment's RecyclerView from the inflated layout on
 * bind and clears it on unbind. findRequiredView fails if the list id is missing.
 */
package com.pridevia.lifestyle.fragments.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.lifestyle.R;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.list = null;
    }
}
