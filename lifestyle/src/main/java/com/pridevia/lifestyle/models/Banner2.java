/*
 * Parses a banner element from XML and, through the static handle method, turns a tapped banner
 * into a navigation action chosen by its Type text. For Type 1, handle shows a cancelable progress
 * dialog and requests a listing. BannerCallback then opens the ad screen unless
 * BannerCancelListener has set the shared static dismissed flag first. handle clears that flag
 * before each request.
 */
package com.pridevia.lifestyle.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.app.FormActivity;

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
     * One flag shared by all banners. It is true once the progress dialog has been cancelled since
     * the last call to handle.
     */
    static boolean dismissed = false;

    // Type 1 loads the listing and opens the ad screen, 2 opens the detail screen,
    // 3 opens the website, 4 opens the form screen.
    public static void handle(Context context, Banner2 banner) {
        // Cleared first so that a cancel from an earlier banner cannot stop this banner's ad
        // screen from opening.
        dismissed = false;
        // Type is compared exactly, so a value such as " 1" matches no branch and the call does
        // nothing.
        if (banner.type.equals("1")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            builder.setView(R.layout.banner_progress);
            builder.setCancelable(true);
            builder.setOnCancelListener(new BannerCancelListener());
            Dialog dialog = builder.create();
            dialog.show();
            // The callback receives the dialog and context so it can close the dialog and start
            // the next screen when the reply arrives.
            LifestyleApp.getAppComponent().getListing(banner.data.trim(), new BannerCallback(dialog, context));
        } else if (banner.type.equals("2")) {
            Intent intent = new Intent(LifestyleApp.getAppContext(), DetailActivity.class);
            intent.putExtra("id", banner.data.trim());
            context.startActivity(intent);
        } else if (banner.type.equals("3")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // website is used untrimmed, unlike data. Any exception from parsing or from
                // starting the view intent is swallowed, so a bad URL does nothing.
                intent.setData(Uri.parse(banner.website));
                context.startActivity(intent);
            } catch (Exception e) {
            }
        } else if (banner.type.equals("4")) {
            Intent intent = new Intent(LifestyleApp.getAppContext(), FormActivity.class);
            intent.putExtra("id", banner.data.trim());
            context.startActivity(intent);
        }
    }
}
