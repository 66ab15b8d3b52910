/*
 * Dialog button handler that ends the whole process with exit status 0, whichever button index is
 * passed.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity ;

    ExitConfirmListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0) ;
    }
}
