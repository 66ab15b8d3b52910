/*
 * Binds AdActivity's toolbar, pager and call button from the given source by view id and wires the
 * call button's click listener; unbind clears the three fields. Each lookup uses findRequiredView,
 * which throws if the id is missing from the layout.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.decoration.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.call, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = finder.castView(view, R.id.call, "field 'callButton'");
    view.setOnClickListener(new AdCallClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.callButton = null;
  }
}
