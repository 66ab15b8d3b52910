/*
 * Dialog button handler that opens the URL of the version held by the VersionHolder with an
 * ACTION_VIEW intent and then exits the process.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.VersionHolder;

class OpenUrlAndExitListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final VersionHolder item;

    OpenUrlAndExitListener(MainActivity activity, VersionHolder item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(item.getVersion().url));
            activity.startActivity(intent);
        } catch (Exception e) {
            // show error
            Toast.makeText(LifestyleApp.getAppContext(), "هیچ مارکتی بر روی دستگاه شما یافت نشد .", Toast.LENGTH_SHORT).show();
        }
        // Reached after either branch, so the process ends whether the view intent started or the
        // catch showed its toast.
        System.exit(0);
    }
}
