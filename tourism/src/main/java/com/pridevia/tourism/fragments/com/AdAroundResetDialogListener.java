/*
 * Dialog button handler that sets both promptShown and promptEnabled on the fragment to false,
 * where the dismiss handler resets only promptShown.
 */
package com.pridevia.tourism.fragments.com;

import android.content.DialogInterface;

class AdAroundResetDialogListener implements DialogInterface.OnClickListener {

    final AdAroundFragment fragment;

    AdAroundResetDialogListener(AdAroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.promptShown = false;
        fragment.promptEnabled = false;
    }

}
