/*
 * Dialog button handler that ends the whole process through System.exit(0), whichever button was
 * pressed.
 */
package com.pridevia.decoration.app;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  ExitConfirmListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    System.exit(0);
  }
}
