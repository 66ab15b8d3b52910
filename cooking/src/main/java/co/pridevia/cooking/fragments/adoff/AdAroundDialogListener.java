/*
 * Dialog button handler that only clears the fragment's dialogShown flag, marking its dialog as no
 * longer open.
 */
package co.pridevia.cooking.fragments.adoff;

import android.content.DialogInterface;

class AdAroundDialogListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;

  AdAroundDialogListener(AdAroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    fragment.dialogShown = false;
  }
}
