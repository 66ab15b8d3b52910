/*
 * Dialog button handler that ends the whole process with System.exit(0), whichever button was
 * pressed.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;

class CloseAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CloseAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
