/*
 * Finishes the form activity whichever dialog button was pressed, because the which argument is
 * ignored.
 */
package com.pridevia.decoration.app;

import android.content.DialogInterface;

class FormFinishListener implements DialogInterface.OnClickListener {
  final FormActivity activity;

  FormFinishListener(final FormActivity formActivity) {
    activity = formActivity;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    activity.finish();
  }
}
