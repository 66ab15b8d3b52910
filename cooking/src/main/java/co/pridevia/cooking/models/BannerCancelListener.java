/*
 * Cancel listener for the banner progress dialog. It sets Banner2.cancelled so that
 * BannerAdCallback skips showing the ad.
 */
package co.pridevia.cooking.models;

import android.content.DialogInterface;

final class BannerCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        Banner2.cancelled = true;
    }
}
