/*
 * Click handler that builds a plain-text ACTION_SEND intent with one fixed recipient, a fixed
 * subject and a prepared body. It then shows a chooser, so the user picks which app sends it.
 */
package co.pridevia.cooking.app;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class ShareEmailListener implements View.OnClickListener {
    final MainActivity activity ;

    ShareEmailListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});

        intent.putExtra(Intent.EXTRA_SUBJECT, "\u0644\u0630\u062a \u0622\u0634\u067e\u0632\u06cc \u0646\u0645\u0648\u0646\u0647 - \u0628\u0627\u0632\u062e\u0648\u0631\u062f");
        // The body is four lines joined by newlines, and the device's API level is appended to the
        // second. On API 23 that line ends in "23".
        intent.putExtra(Intent.EXTRA_TEXT,
                "\u0646\u0633\u062e\u0647 \u06cc \u0628\u0631\u0646\u0627\u0645\u0647 : 2.20" + "\n" +
                        "\u0646\u0633\u062e\u0647 \u06cc \u0627\u0646\u062f\u0631\u0648\u06cc\u062f : " + Build.VERSION.SDK_INT + "\n" +
                        "---- \u0628\u0631\u0627\u06cc \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647\u062a\u0631 \u0644\u0637\u0641\u0627 \u062f\u0648 \u062e\u0637 \u0628\u0627\u0644\u0627 \u0631\u0627 \u062d\u0630\u0641 \u0646\u06a9\u0646\u06cc\u062f ---" + "\n" +
                        "\n");

        // createChooser shows the picker even when one app could handle the intent.
        activity.startActivity(Intent.createChooser(intent, "\u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0648\u0633\u06cc\u0644\u0647 ..."));
    }
}
