/*
 * Binds CategoryFragmentBase's views. Each required view is looked up in the source by id and cast
 * to its field type, and the field name goes into the message used when the view is absent or of
 * the wrong type. The retry view also gets a CategoryTryAgainClickListener holding this binder and
 * the target. unbind nulls each bound field so the fragment keeps no views after teardown.
 */
package com.pridevia.lifestyle.fragments.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.lifestyle.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CategoryFragmentBase$$ViewBinder<T extends CategoryFragmentBase> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.sortTabs = (SegmentedGroup) finder.castView((View) finder.findRequiredView(source, R.id.sortTabs, "field 'sortTabs'"), R.id.sortTabs, "field 'sortTabs'");
        target.list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
        target.errorLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'"), R.id.errorLayout, "field 'errorLayout'");
        target.empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'");
        // The retry view is fetched uncast first so the same View can be stored in the field and
        // also receive the click listener.
        View view2 = (View) finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onTryAgainButtonClicked'");
        target.retry = (FloatingActionButton) finder.castView(view2, R.id.retry, "field 'retry'");
        view2.setOnClickListener(new CategoryTryAgainClickListener(this, target));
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
