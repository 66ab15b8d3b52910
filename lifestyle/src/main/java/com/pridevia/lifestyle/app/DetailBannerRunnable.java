/*
 * Shows the text-size showcase anchored to the action_text_size view, then records through
 * AppSettings that it has been shown.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.AppSettings;

class DetailBannerRunnable implements Runnable {

    final DetailActivity activity;

    DetailBannerRunnable(DetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        View v = activity.findViewById(R.id.action_text_size);

        // If the showcase is null or the view is not found, nothing is shown and the setting stays
        // unchanged.
        if (activity.textSizeShowcase != null && v != null) {

            activity.textSizeShowcase.show(v);
            AppSettings.setShowDisplaySettings(true);
        }
    }
}
