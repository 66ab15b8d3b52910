/*
 * Dialog button handler that empties the app's storage directory through
 * MainActivity.clearDirectory and then confirms with a short toast.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;
import android.widget.Toast;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;

class ClearCacheListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ClearCacheListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.clearDirectory(Constants.storageDirectory);
        // The toast is built on the Calligraphy context rather than on the activity.
        Toast.makeText(App.getCalligraphyContext(), "حافظه موقت برنامه با موفقیت حذف گردید .", Toast.LENGTH_SHORT).show();
    }
}
