/*
 * Opens a chooser for sending a plain-text feedback email, prefilled with a fixed recipient, a
 * subject, the hard-coded app version and the running Android SDK level.
 */
package com.pridevia.lifestyle.app;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class ShareFeedbackListener implements View.OnClickListener {
    final MainActivity activity;
    ShareFeedbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@app.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "برنامه نمونه - بازخورد");
        // Build.VERSION.SDK_INT is the device's API level as a number, for example 23, not the
        // release name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "نسخه ی برنامه : 2.00"
                + "\nنسخه ی اندروید : " + Build.VERSION.SDK_INT
                + "\n---- برای پاسخگویی بهتر لطفا دو خط بالا را حذف نکنید ---\n\n");
        activity.startActivity(Intent.createChooser(sendIntent, "ارسال ایمیل بوسیله ..."));
    }
}
