/*
 * Sets Calligraphy's default font from AppSettings, shows a long toast with a fixed message, then
 * queues StartupErrorRunnable, which finishes this activity and opens MainActivity.
 */
package com.pridevia.lifestyle.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.AppSettings;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class StartupErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The font is set before super.onCreate. CalligraphyConfig.initDefault sets a global
        // default, so this replaces any earlier one.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(AppSettings.getTypefaceName())
                .setFontAttrId(R.attr.fontPath)
                .build());
        super.onCreate(savedInstanceState);
        Toast toast = Toast.makeText(this, "متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد .", Toast.LENGTH_LONG);
        toast.show();

        // The Handler posts to this thread's looper, so the restart runs after onCreate returns.
        // The toast is shown by the system and stays on screen after this activity finishes.
        new Handler().post(new StartupErrorRunnable(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
