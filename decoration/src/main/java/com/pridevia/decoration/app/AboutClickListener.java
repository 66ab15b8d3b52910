package com.pridevia.decoration.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Contact support in the about dialog: opens the magazine's site in the browser.
 */
class AboutClickListener implements View.OnClickListener {
    final MainActivity activity;

    AboutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.decorsite.example/")));
    }
}
