/*
 * Finds each view of a FormActivity by id, casts it and stores it in the matching public field. It
 * then sets a FormSendClickListener, built from this binder and the target, as the send button's
 * click listener. findRequiredView throws with the quoted description when the layout lacks one of
 * these ids, so the mismatch shows up at bind time. unbind nulls the same six fields.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.tourism.R;

public class FormActivity$$ViewBinder<T extends FormActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.desc, "field 'desc'");
    // The description names onSendButtonClicked as the method behind this view's click.
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onSendButtonClicked'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view.setOnClickListener(new FormSendClickListener(this, target));
  }

  /**
   * Clears each field bind filled. The click listener set in bind remains on the send view.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.city = null;
    target.email = null;
    target.tel = null;
    target.desc = null;
    target.send = null;
  }
}
