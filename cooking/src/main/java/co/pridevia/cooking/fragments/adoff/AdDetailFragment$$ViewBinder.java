/*
 * Binds the adDetail view to the fragment's mainList field and clears that field on unbind.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class AdDetailFragment$$ViewBinder<T extends AdDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when adDetail is missing, and its message names mainList.
    view = finder.findRequiredView(source, R.id.adDetail, "field 'mainList'");
    target.mainList = finder.castView(view, R.id.adDetail, "field 'mainList'");
  }

  @Override public void unbind(T target) {
    target.mainList = null;
  }
}
