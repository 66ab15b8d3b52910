/*
 * Forwards a debounced click to the form activity's send handler. The butterknife base class drops
 * repeat clicks until it re-enables them.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormSendClickListener extends DebouncingOnClickListener {
  final FormActivity$$ViewBinder binder;
  final FormActivity activity;

  FormSendClickListener(final FormActivity$$ViewBinder viewBinder, final FormActivity formActivity) {
    super();
    binder = viewBinder;
    activity = formActivity;
  }

  @Override
  public void doClick(final View view) {
    activity.onSendButtonClicked();
  }
}
