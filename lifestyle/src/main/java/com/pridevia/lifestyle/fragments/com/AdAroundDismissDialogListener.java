/*
 * Dialog button handler that only clears the fragment's alertShown flag, whichever button was
 * pressed, so the alert no longer counts as showing.
 */
package com.pridevia.lifestyle.fragments.com;

import android.content.DialogInterface;

class AdAroundDismissDialogListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;

  AdAroundDismissDialogListener(AdAroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.alertShown = false;
  }
}
