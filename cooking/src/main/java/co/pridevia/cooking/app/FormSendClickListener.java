/*
 * Click handler for FormActivity's send button. DebouncingOnClickListener drops rapid repeat
 * clicks, and each accepted click calls onSendButtonClicked.
 */
package co.pridevia.cooking.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FormSendClickListener extends DebouncingOnClickListener {
  final FormActivity$$ViewBinder binder;

  final FormActivity activity;

  FormSendClickListener(FormActivity$$ViewBinder binder, FormActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSendButtonClicked();
  }
}
