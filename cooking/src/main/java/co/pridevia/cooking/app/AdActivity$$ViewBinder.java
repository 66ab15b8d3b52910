/*
 * Looks up the toolbar, pager and call button by id in the given source, casts each to its field's
 * type and stores it on the activity; unbind clears the same three fields.
 */
package co.pridevia.cooking.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.call_button, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = finder.castView(view, R.id.call_button, "field 'callButton'");
    // Clicks on the call button are handed to an AdCallButtonListener holding this binder and the
    // activity.
    view.setOnClickListener(new AdCallButtonListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.callButton = null;
  }
}
