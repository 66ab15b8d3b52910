/*
 * Connects the list screen's views to the fields of a CategoryFragmentBase through ButterKnife and
 * nulls them again on unbind, so code running after unbind must check those fields for null. The
 * retry button also receives a click listener built from this binder and the target.
 */
package com.pridevia.tourism.fragments.main;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridevia.tourism.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class CategoryFragmentBase$$ViewBinder<T extends CategoryFragmentBase> implements ButterKnife.ViewBinder<T> {
    public CategoryFragmentBase$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws if the id is missing from source, and castView throws if the view has
        // another type; the quoted text names the field in that error.
        target.sortTabs = (SegmentedGroup) finder.castView((View)finder.findRequiredView(source, R.id.segmented, "field \'sortTabs\'"), R.id.segmented, "field \'sortTabs\'");
        target.list = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.main_list, "field \'list\'"), R.id.main_list, "field \'list\'");
        target.refreshLayout = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.news_refresh_layout, "field \'refreshLayout\'"), R.id.news_refresh_layout, "field \'refreshLayout\'");
        target.errorLayout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.new_error, "field \'errorLayout\'"), R.id.new_error, "field \'errorLayout\'");
        target.empty = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.news_empty, "field \'empty\'"), R.id.news_empty, "field \'empty\'");
        // The view is kept in a local so one lookup serves both the retry field and the click
        // listener.
        View view = (View)finder.findRequiredView(source, R.id.news_retry, "field \'retry\' and method \'onTryAgainButtonClicked\'");
        target.retry = (FloatingActionButton)finder.castView(view, R.id.news_retry, "field \'retry\'");
        view.setOnClickListener(new CategoryRetryListener(this, target));
    }

    public void unbind(T target) {
        target.sortTabs = null;
        target.list = null;
        target.refreshLayout = null;
        target.errorLayout = null;
        target.empty = null;
        target.retry = null;
    }
}
