/*
 * Dialog handler that resets promptShown and sets locationEnabled to false on the fragment,
 * without starting a reload.
 */
package com.pridevia.decoration.fragments.com;

import android.content.DialogInterface;

class ResetFilterClickListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;

  ResetFilterClickListener(AdAroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.promptShown = false;
					fragment.locationEnabled = false;
  }
}
