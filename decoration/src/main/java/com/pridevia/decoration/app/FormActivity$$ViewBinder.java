/*
 * Binds FormActivity's layout views to its public fields by resource id and attaches a
 * FormSendClickListener to the send button; unbind later sets those same seven fields back to
 * null. findRequiredView fails when an id is absent from the layout, so all seven views must
 * exist. The description strings only label the field in that failure. bind must run before the
 * activity reads any of these fields, since they stay null until then.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.R;

public class FormActivity$$ViewBinder<T extends com.pridevia.decoration.app.FormActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.name, "field 'nameField'");
    target.nameField = finder.castView(view, R.id.name, "field 'nameField'");
    view = finder.findRequiredView(source, R.id.city, "field 'cityField'");
    target.cityField = finder.castView(view, R.id.city, "field 'cityField'");
    view = finder.findRequiredView(source, R.id.email, "field 'emailField'");
    target.emailField = finder.castView(view, R.id.email, "field 'emailField'");
    view = finder.findRequiredView(source, R.id.tel, "field 'telField'");
    target.telField = finder.castView(view, R.id.tel, "field 'telField'");
    view = finder.findRequiredView(source, R.id.desc, "field 'descField'");
    target.descField = finder.castView(view, R.id.desc, "field 'descField'");
    // The send button is looked up once and used twice: cast into sendButton and given the click
    // listener, which is built from this binder and the target activity.
    view = finder.findRequiredView(source, R.id.send, "field 'sendButton' and method 'onSendButtonClicked'");
    target.sendButton = finder.castView(view, R.id.send, "field 'sendButton'");
    view.setOnClickListener(new FormSendClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays attached to the button
   * view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.nameField = null;
    target.cityField = null;
    target.emailField = null;
    target.telField = null;
    target.descField = null;
    target.sendButton = null;
  }
}
