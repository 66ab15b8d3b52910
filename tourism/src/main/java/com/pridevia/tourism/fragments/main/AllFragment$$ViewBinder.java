/*
 * Binds and clears the list RecyclerView of an AllFragment for ButterKnife, finding it by numeric
 * resource id.
 */
package com.pridevia.tourism.fragments.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class AllFragment$$ViewBinder<T extends AllFragment> implements ButterKnife.ViewBinder<T> {
    public AllFragment$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent, and castView throws when the view has
        // another type.
        target.list = (RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131558584, "field \'list\'"), 2131558584, "field \'list\'");
    }

    public void unbind(T target) {
        target.list = null;
    }
}
