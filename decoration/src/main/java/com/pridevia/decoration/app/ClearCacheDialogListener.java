/*
 * Dialog button handler that wipes the app's storage directory and then confirms with a short
 * toast. It ignores which button was pressed.
 */
package com.pridevia.decoration.app;

import android.content.DialogInterface;
import android.widget.Toast;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;

class ClearCacheDialogListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  ClearCacheDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Deletes everything under the configured storage directory through the activity's static
    // helper.
    MainActivity.deletePath(AppConfig.STORAGE_DIR);
    // The toast shows even when deletion fails, because deletePath reports no result here.
    Toast.makeText(DecorationApp.getCalligraphyContext(),
        "حافظه موقت برنامه با موفقیت حذف گردید .",
        Toast.LENGTH_SHORT).show();
  }
}
