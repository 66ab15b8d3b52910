/*
 * Dialog button handler that opens the review URL held by the wrapper with an ACTION_VIEW intent.
 * Any exception thrown while parsing or starting the intent, such as no installed app handling it,
 * is caught and turns into a short fixed toast. The process then exits on both paths.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.wrapper.ReviewWrapper;

class OpenLinkListener implements DialogInterface.OnClickListener {
    final MainActivity activity ;

    final ReviewWrapper link ;

    OpenLinkListener(MainActivity activity, ReviewWrapper link) {
        this.activity = activity ;

        this.link = link ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent browse = new Intent(Intent.ACTION_VIEW);

            browse.setData(Uri.parse(link.getReview().url));

            activity.startActivity(browse);
        }
        catch(Exception ex) {
            Toast.makeText(CookingApplication.getAppContext(), "\u0647\u06cc\u0686 \u0645\u0627\u0631\u06a9\u062a\u06cc \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f .", Toast.LENGTH_SHORT).show();
        }

        // Runs after both the success path and the toast path, so every click ends the process.
        System.exit(0) ;
    }
}
