/*
 * Forwards clicks on the form's send button to FormActivity.onSendButtonClicked, through
 * ButterKnife's DebouncingOnClickListener, which drops a repeat click that comes before it
 * re-enables.
 */
package com.pridevia.lifestyle.app;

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
