/*
 * Connects a category fragment's six view fields to the views found in the source through
 * ButterKnife's finder. Each view is looked up by id as a required view and cast to its field's
 * type. The retry button also gets a click listener that holds both this binder and the target.
 * unbind sets all six fields back to null, so the fragment keeps no view references afterwards.
 * bind has to run before any of these fields are read.
 */
package com.pridevia.decoration.fragments.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridevia.decoration.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CategoryFragmentBase$$ViewBinder<T extends CategoryFragmentBase> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.sortTabs = (SegmentedGroup) finder.castView((View) finder.findRequiredView(source, R.id.sort, "field 'sortTabs'"), R.id.sort, "field 'sortTabs'");
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        target.errorLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'");
        target.empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
        // The retry view is kept in a local so that the same instance is cast into the field and
        // also given the click listener. The lookup message names the field and the handler
        // method.
        View view = (View) finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onTryAgainButtonClicked'");
        target.retry = (FloatingActionButton) finder.castView(view, R.id.retry, "field 'retry'");
        view.setOnClickListener(new CategoryRetryClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.sortTabs = null;
        target.list = null;
        target.refreshLayout = null;
        target.errorLayout = null;
        target.empty = null;
        target.retry = null;
    }
}
