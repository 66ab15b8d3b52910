/*
 * Records that the user backed out of the banner's progress dialog by raising Banner2's shared
 * cancelled flag.
 */
package com.pridevia.decoration.models;

import android.content.DialogInterface;

final class BannerCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        Banner2.cancelled = true;
    }

}
