/*
 * Connects the ad screen's toolbar, pager and call button views to the matching AdActivity fields
 * and routes call button clicks to onCallButtonClicked. On unbind it clears those three fields
 * again.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import butterknife.ButterKnife;

public class AdActivity$$ViewBinder<T extends com.pridevia.lifestyle.app.AdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the view is absent from the source, findRequiredView fails with an error naming the
    // field, so all three views are required.
    view = finder.findRequiredView(source, 2131558536, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558536, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558537, "field 'pager'");
    target.pager = finder.castView(view, 2131558537, "field 'pager'");
    view = finder.findRequiredView(source, 2131558538, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = finder.castView(view, 2131558538, "field 'callButton'");
    // The debouncing listener drops rapid repeat taps before they reach onCallButtonClicked.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCallButtonClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.callButton = null;
  }
}
