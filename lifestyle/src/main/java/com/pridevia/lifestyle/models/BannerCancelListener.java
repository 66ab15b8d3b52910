/*
 * Cancel listener for the banner progress dialog that sets Banner2.dismissed, so BannerCallback
 * skips opening the ad screen.
 */
package com.pridevia.lifestyle.models;

import android.content.DialogInterface;

final class BannerCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        Banner2.dismissed = true;
    }
}
