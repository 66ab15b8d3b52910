/*
 * Dialog button listener that closes FormActivity for any button, because the which argument is
 * ignored.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;

class FormFinishListener implements DialogInterface.OnClickListener {

    final FormActivity activity;

    FormFinishListener(FormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
