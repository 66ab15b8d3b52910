/*
 * Shows a long toast, then on the next pass of the main loop finishes itself and opens
 * MainActivity through ErrorRedirectRunnable.
 */
package co.pridevia.cooking.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import co.pridevia.cooking.R;
import co.pridevia.cooking.util.Prefs;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ErrorActivity2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calligraphy's default font is set before super.onCreate, so views created from here on
        // use the typeface from Prefs.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath(Prefs.getTypeface()).setFontAttrId(R.attr.fontPath).build());
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "متاسفانه خطایی در برنامه اتفاق افتاده است . این مشکل در نسخه ی بعد رفع خواهد شد .", Toast.LENGTH_LONG).show();
        // Posting to a Handler defers the redirect until onCreate has returned and the toast is
        // queued. Finishing inside onCreate would skip that.
        new Handler().post(new ErrorRedirectRunnable(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

}
