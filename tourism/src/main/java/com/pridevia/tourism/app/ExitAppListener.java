/*
 * Dialog button handler that terminates the process through System.exit(0), whichever button
 * triggered it.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
