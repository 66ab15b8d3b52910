/*
 * Dialog button handler that starts an ACTION_EDIT intent on a fixed store details URI for this
 * app's package. If starting it throws, for example because no installed app handles that scheme,
 * a short fixed toast is shown instead. Unlike the exit listeners, the app keeps running.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import co.pridevia.cooking.CookingApplication;

class RateAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity ;

    RateAppListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent browse = new Intent(Intent.ACTION_EDIT);

            browse.setData(Uri.parse("bazaar://details?id=co.pridevia.cooking"));

            activity.startActivity(browse);
        }
        catch(Exception ex) {
            Toast.makeText(CookingApplication.getAppContext(), "\u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f .", Toast.LENGTH_SHORT).show();
        }
    }
}
