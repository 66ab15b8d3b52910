/*
 * Opens a chooser for sending a feedback email: a plain-text ACTION_SEND intent with a fixed
 * recipient, a subject, and a body that starts with the app version and the Android SDK level.
 */
package com.pridevia.tourism.app;

import android.content.Intent;
import android.view.View;

class SendFeedbackListener implements View.OnClickListener {
    final MainActivity activity;

    SendFeedbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        final String aEmailList[] = {"feedback@mail.example"};
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "گردشگری نمونه - بازخورد");
        // SDK_INT is the numeric API level, such as 21, not a release name such as 5.0.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "نسخه ی برنامه : " + "2.10" + "\n" + "نسخه ی اندروید : " + android.os.Build.VERSION.SDK_INT + "\n" + "---- " + "برای پاسخگویی بهتر لطفا دو خط بالا را حذف نکنید" + " ---" + "\n\n");
        activity.startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل بوسیله ..."));
    }
}
