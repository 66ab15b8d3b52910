/*
 * Dialog button handler for a version notice. It opens the URL from the held VersionHolder in
 * whatever app handles VIEW, and then ends the process.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.VersionHolder;

class OpenVersionUrlListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final VersionHolder version;

    OpenVersionUrlListener(MainActivity activity, VersionHolder version) {
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.version.getVersion().url));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(App.getAppContext(), "هیچ مارکتی بر روی دستگاه شما یافت نشد .", Toast.LENGTH_SHORT).show();
        }
        // This line runs after either branch, so the app exits whether or not the URL opened.
        System.exit(0);
    }
}
