package com.pridevia.tourism.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.tourism.App;

/**
 * Opens this app's details page in the market app through its bazaar: URI, using an EDIT action.
 */
class OpenBazaarListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OpenBazaarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // If no activity handles the intent, startActivity throws, and the toast saying the market
        // app is missing is shown instead.
        try {
            Intent intent = new Intent("android.intent.action.EDIT");
            intent.setData(Uri.parse("bazaar://details?id=APP_PACKAGE_ID"));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(App.getAppContext(), "بازار بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT).show();
        }
    }
}
