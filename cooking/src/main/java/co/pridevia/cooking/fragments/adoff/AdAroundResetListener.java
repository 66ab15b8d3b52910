/*
 * Dialog button handler that clears both dialogShown and canShowDialog on the fragment, unlike the
 * plain dismiss listener, which clears only dialogShown.
 */
package co.pridevia.cooking.fragments.adoff;

import android.content.DialogInterface;

class AdAroundResetListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;

  AdAroundResetListener(AdAroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    fragment.dialogShown = false;
    fragment.canShowDialog = false;
  }
}
