/*
 * Simple XML model of a Banner element, plus a static open method that acts on a banner according
 * to its type string. Type "1" shows a cancelable progress dialog and asks the app state to load
 * an ad detail. Types "2" and "4" open DetailActivity and FormActivity with the trimmed data as
 * the "id" extra, and type "3" opens the website through ACTION_VIEW. The static cancelled flag
 * links the two helpers: BannerCancelListener sets it, and BannerAdCallback reads it, so an ad
 * that arrives after the user cancels is not shown.
 */
package co.pridevia.cooking.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.R;
import co.pridevia.cooking.app.DetailActivity;
import co.pridevia.cooking.app.FormActivity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Banner", strict = false)
public class Banner2 {

    @Element(name = "Type", required = false)
    public String type = "";

    @Element(name = "Data", required = false)
    public String data = "";

    @Element(name = "Image", required = false)
    public String image = "";

    @Element(name = "Website", required = false)
    public String website = "";

    @Element(name = "Name", required = false)
    public String name = "";

    /**
     * There is one flag for all banners because the field is static, and each call to open resets
     * it to false.
     */
    static boolean cancelled = false;

    public static void open(Context context, Banner2 banner) {
        cancelled = false;
        // A type other than the four handled here, including the empty default, makes open do
        // nothing.
        if (banner.type.equals("1")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            // layout resource id of the progress view
            builder.setView(R.layout.progress_banner);
            // Cancelable, so pressing back or touching outside the dialog fires
            // BannerCancelListener and marks the pending load as cancelled.
            builder.setCancelable(true);
            builder.setOnCancelListener(new BannerCancelListener());
            Dialog dialog = builder.create();
            dialog.show();
            // The callback receives the dialog so it can dismiss it, and the caller's context so
            // it can start AdActivity.
            CookingApplication.getAppState().loadAdDetail(banner.data.trim(), new BannerAdCallback(dialog, context));
        } else if (banner.type.equals("2")) {
            Intent intent = new Intent(CookingApplication.getAppContext(), DetailActivity.class);
            intent.putExtra("id", banner.data.trim());
            context.startActivity(intent);
        } else if (banner.type.equals("3")) {
            // Parsing the URL or starting the intent can throw, for example when no app handles
            // the link; any exception is swallowed, and the tap then does nothing.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(banner.website));
                context.startActivity(intent);
            } catch (Exception e) {
                // ignore
            }
        } else if (banner.type.equals("4")) {
            Intent intent = new Intent(CookingApplication.getAppContext(), FormActivity.class);
            intent.putExtra("id", banner.data.trim());
            context.startActivity(intent);
        }
    }

}
