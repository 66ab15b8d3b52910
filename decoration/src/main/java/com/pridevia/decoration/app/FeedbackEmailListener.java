/*
 * Click handler that opens an email chooser with a feedback message already filled in. The message
 * carries a fixed address, a subject, and a body holding the app version and the device's Android
 * SDK level.
 */
package com.pridevia.decoration.app;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class FeedbackEmailListener implements View.OnClickListener {
  final MainActivity activity;

  FeedbackEmailListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
    intent.putExtra(Intent.EXTRA_SUBJECT, "مجله دکوراسیون نمونه - بازخورد");
    // The body holds the SDK_INT value, for example 23, and asks the user to keep those first two
    // lines in the reply.
    String text = "نسخه ی برنامه : 2.00" +
        "\n" + "نسخه ی اندروید : " + Build.VERSION.SDK_INT +
        "\n" + "----" +
        " برای پاسخگویی بهتر لطفا دو خط بالا را حذف نکنید " + "---" + "\n\n";
    intent.putExtra(Intent.EXTRA_TEXT, text);
    // The chooser lets the user pick which app sends the message.
    activity.startActivity(Intent.createChooser(intent, "ارسال ایمیل بوسیله ..."));
  }
}
