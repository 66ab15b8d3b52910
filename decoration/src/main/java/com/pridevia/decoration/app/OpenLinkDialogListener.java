/*
 * Dialog button handler that opens the URL of the held profile in a viewing app, then ends the
 * process.
 */
package com.pridevia.decoration.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.ProfileHolder;

class OpenLinkDialogListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  final ProfileHolder model;

  OpenLinkDialogListener(MainActivity activity, ProfileHolder model) {
    this.activity = activity;
    this.model = model;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(model.getProfile().url));
      activity.startActivity(intent);
    } catch (Exception e) {
      Toast.makeText(DecorationApp.getAppContext(),
          "هیچ مارکتی بر روی دستگاه شما یافت نشد .",
          Toast.LENGTH_SHORT).show();
    }
    // Runs after both branches, so the process exits whether the link opened or not.
    System.exit(0);
  }
}
