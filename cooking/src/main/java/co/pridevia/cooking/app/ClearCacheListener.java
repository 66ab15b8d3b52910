/*
 * Dialog click handler that wipes the external app directory and then confirms with a short toast,
 * whichever button was pressed.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;
import android.widget.Toast;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.AppConfig;

/**
 * Clears the external app directory, then always shows the same toast whatever clearDirectory did.
 */
class ClearCacheListener implements DialogInterface.OnClickListener {
    final MainActivity activity ;

    ClearCacheListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A static call, so it does not go through the stored activity; the path is read from
        // AppConfig at click time.
        MainActivity.clearDirectory(AppConfig.externalDirPath);

        // Built from the application's wrapped context rather than the activity.
        Toast toast = Toast.makeText(CookingApplication.getWrappedContext(),
                "\u062d\u0627\u0641\u0638\u0647 \u0645\u0648\u0642\u062a \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f .", Toast.LENGTH_SHORT);

        toast.show();
    }
}
