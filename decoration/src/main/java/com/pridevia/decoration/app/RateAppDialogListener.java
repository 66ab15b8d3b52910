/*
 * Dialog button handler that sends an ACTION_EDIT intent with a store-scheme URI for this app's
 * details page. It shows a toast when the launch throws, for example when no installed app handles
 * that scheme.
 */
package com.pridevia.decoration.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.decoration.DecorationApp;

class RateAppDialogListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  RateAppDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    try {
      Intent intent = new Intent(Intent.ACTION_EDIT);
      intent.setData(Uri.parse(
          "bazaar://details?id=com.example.decoration"));
      // startActivity throws when nothing matches the intent, and the catch below turns that into
      // the toast.
      activity.startActivity(intent);
    } catch (Exception e) {
      Toast.makeText(DecorationApp.getAppContext(),
          "بازار بر روی دستگاه شما نصب نمی باشد .",
          Toast.LENGTH_SHORT).show();
    }
  }
}
