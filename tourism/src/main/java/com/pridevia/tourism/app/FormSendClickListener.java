/*
 * Forwards a tap on the form's send button to FormActivity.onSendButtonClicked. Butter Knife's
 * debouncing drops a second tap that arrives before the first is handled.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormSendClickListener extends DebouncingOnClickListener {
  final FormActivity$$ViewBinder binder;
  final FormActivity activity;

  FormSendClickListener(FormActivity$$ViewBinder binder, FormActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onSendButtonClicked();
  }
}
