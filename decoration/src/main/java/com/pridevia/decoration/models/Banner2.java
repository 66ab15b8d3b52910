/*
 * Describes a promotional banner parsed from a Banner element and acts on a tap through
 * handleBanner, which picks an action from the type text. For type 1 it shows a cancellable
 * progress dialog and asks the app state to load the ad, with BannerCallback opening the result
 * and BannerCancelListener marking a cancel. The static cancelled flag is the only state these
 * three share.
 */
package com.pridevia.decoration.models;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.R;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.app.FormActivity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Banner", strict = false)
public class Banner2 {

    /**
     * Set by BannerCancelListener and read by BannerCallback, so a response that arrives after the
     * user cancels opens nothing.
     */
    static boolean cancelled = false;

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

    // Type 1 loads an ad and opens it, 2 opens the detail screen, 3 opens the website, 4 opens a form
    public static void handleBanner(final Context context, final Banner2 banner) {
        // Cleared on every tap so a cancel from an earlier dialog cannot block this one.
        cancelled = false;
        if (banner.type.equals("1")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            builder.setView(R.layout.lytprogress);
            builder.setCancelable(true);
            builder.setOnCancelListener(new BannerCancelListener());
            final Dialog dialog = builder.create();
            dialog.show();
            DecorationApp.getAppState().loadAdDetails(banner.data.trim(), new BannerCallback(dialog, context));
        } else if (banner.type.equals("2")) {
            Intent intent = new Intent(DecorationApp.getAppContext(), DetailActivity.class);
            intent.putExtra("id", banner.data.trim());
            context.startActivity(intent);
        } else if (banner.type.equals("3")) {
            // Any failure to start the viewer, such as no app handling the URI, is swallowed and
            // the tap does nothing.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(banner.website));
                context.startActivity(i);
            } catch (Exception ignored) {
            }
        } else if (banner.type.equals("4")) {
            Intent intent = new Intent(DecorationApp.getAppContext(), FormActivity.class);
            intent.putExtra("id", banner.data.trim());
            context.startActivity(intent);
        }
    }

}
