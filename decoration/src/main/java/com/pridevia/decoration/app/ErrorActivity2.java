/*
 * Installs the font, shows a fixed long toast, and then posts a runnable that finishes this
 * activity and starts MainActivity. It sets no layout of its own.
 */
package com.pridevia.decoration.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.Preferences;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows an error message and restarts MainActivity.
 */
public class ErrorActivity2 extends Activity {
  @Override
  protected void attachBaseContext(final Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // The default font path comes from Preferences. It is installed before super.onCreate, so the
    // wrapped context from attachBaseContext uses it when views are created.
    CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
            .setDefaultFontPath(Preferences.getTypeface())
            .setFontAttrId(R.attr.fontPath).build());
    super.onCreate(savedInstanceState);
    Toast.makeText(this, "\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062a\u0641\u0627\u0642 \u0627\u0641\u062a\u0627\u062f\u0647 \u0627\u0633\u062a . \u0627\u06cc\u0646 \u0645\u0634\u06a9\u0644 \u062f\u0631 \u0646\u0633\u062e\u0647 \u06cc \u0628\u0639\u062f \u0631\u0641\u0639 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .", Toast.LENGTH_LONG)
            .show();
    // Posting to a new Handler defers the finish and restart until onCreate has returned, after
    // the toast has been queued.
    new Handler().post(new ErrorFinishRunnable(this));
  }
}
