/*
 * Dialog button handler that passes the configured storage directory to the activity's static
 * cache-deletion helper, then shows a short toast through the app-level context.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;
import android.widget.Toast;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;

class ClearCacheListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ClearCacheListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.deleteCache(AppConfig.STORAGE_DIR);
        Toast.makeText(LifestyleApp.getCalligraphyContext(), "حافظه موقت برنامه با موفقیت حذف گردید .", Toast.LENGTH_SHORT).show();
    }
}
