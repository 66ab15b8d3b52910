/*
 * Dialog button handler that ends the whole process with System.exit(0), whichever button was
 * pressed and whatever the dialog is.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;

class ExitAppConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitAppConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
