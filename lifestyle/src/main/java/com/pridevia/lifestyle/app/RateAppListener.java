/*
 * Dialog button handler that sends an ACTION_EDIT intent for a market details URI. If starting it
 * throws, for example ActivityNotFoundException when no installed app handles the scheme, a short
 * toast is shown instead.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.lifestyle.LifestyleApp;

class RateAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setData(Uri.parse("bazaar://details?id=YOUR_APP_ID"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // show error
            Toast.makeText(LifestyleApp.getAppContext(), "بازار بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT).show();
        }
    }
}
