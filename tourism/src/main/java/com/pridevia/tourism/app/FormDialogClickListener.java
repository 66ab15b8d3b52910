/*
 * Finishes the form screen whichever dialog button is pressed, because the button index is
 * ignored.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;

class FormDialogClickListener implements DialogInterface.OnClickListener {
  final FormActivity activity;

  FormDialogClickListener(FormActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
