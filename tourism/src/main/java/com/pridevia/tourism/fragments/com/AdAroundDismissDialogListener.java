/*
 * Dialog button handler that only resets the fragment's promptShown flag to false and leaves
 * promptEnabled as it was.
 */
package com.pridevia.tourism.fragments.com;

import android.content.DialogInterface;

class AdAroundDismissDialogListener implements DialogInterface.OnClickListener {

    final AdAroundFragment fragment;

    AdAroundDismissDialogListener(AdAroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.promptShown = false;
    }

}
