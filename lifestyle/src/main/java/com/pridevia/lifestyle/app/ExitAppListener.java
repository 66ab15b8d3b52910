/*
 * Dialog button handler that terminates the process with exit status zero, without finishing the
 * activity first.
 */
package com.pridevia.lifestyle.app;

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
