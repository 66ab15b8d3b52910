package com.pridevia.tourism.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

/**
 * The crash screen that CustomActivityOnCrash opens after an uncaught exception: a notice, then
 * back to the main screen.
 */
public class ErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد .", Toast.LENGTH_LONG).show();
        new Handler().post(new ErrorRestartRunnable(this));
    }
}
