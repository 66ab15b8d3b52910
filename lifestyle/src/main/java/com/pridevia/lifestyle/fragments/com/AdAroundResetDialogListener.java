/*
 * Dialog handler that clears both alertShown and alertEnabled on the fragment, whichever button
 * was pressed, marking the alert as closed and switched off.
 */
package com.pridevia.lifestyle.fragments.com;

import android.content.DialogInterface;

class AdAroundResetDialogListener  implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;

  AdAroundResetDialogListener(AdAroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.alertShown = false;
    fragment.alertEnabled = false;
  }
}
