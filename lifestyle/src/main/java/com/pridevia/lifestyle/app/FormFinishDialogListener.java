/*
 * Finishes FormActivity on any dialog button this listener is attached to; neither dialog nor
 * which is used.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;

class FormFinishDialogListener implements DialogInterface.OnClickListener {

    final FormActivity activity;

    FormFinishDialogListener(FormActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
