/*
 * Dialog handler that only resets promptShown on the fragment and leaves its location and list
 * untouched.
 */
package com.pridevia.decoration.fragments.com;

import android.content.DialogInterface;

class ClearFlagClickListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;

  ClearFlagClickListener(AdAroundFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.promptShown = false;
  }
}
