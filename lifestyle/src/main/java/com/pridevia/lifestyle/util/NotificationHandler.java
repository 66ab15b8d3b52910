/*
 * Reads a push payload from the launching activity's intent extras and acts on it at once, inside
 * the constructor. The extra com.parse.Data holds a JSON string whose type field selects one of
 * three handlers. show_news opens DetailActivity with parsed NewsItems, show_ad opens AdActivity
 * with Listings, and show_dialog shows a styled alert. Each handler catches and drops its own
 * exceptions, so a malformed payload does nothing instead of crashing. create is just a static
 * shorthand for the constructor.
 */
package com.pridevia.lifestyle.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.pridevia.lifestyle.app.AdActivity;
import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.NewsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHandler {

    private AppCompatActivity activity;

    public static NotificationHandler create(AppCompatActivity activity) {
        return new NotificationHandler(activity);
    }

    public NotificationHandler(AppCompatActivity activity) {
        this.activity = activity;

        Bundle bundle = this.activity.getIntent().getExtras();
        try {
            if (bundle != null) {
                // A missing extra becomes the empty string, which new JSONObject rejects with a
                // JSONException that is caught below, so an intent without this extra does
                // nothing.
                String action = bundle.getString("com.parse.Data", "");
                JSONObject json = new JSONObject(action);

                if (json.has("type")) {
                    String type = json.getString("type");
                    // Each type also needs its payload key; a type without that key, or an unknown
                    // type, is ignored.
                    if (type.equals("show_news") && json.has("items")) {
                        openNewsItems(json);
                    }
                    else if (type.equals("show_ad") && json.has("items")) {
                        openAds(json);
                    }
                    else if (type.equals("show_dialog") && json.has("dialog_options")) {
                        showDialog(json);
                    }
                }
            }
        }
        catch (JSONException e) {

        }
    }

    private void openNewsItems(JSONObject json) {
        try {
            JSONArray ja = json.getJSONArray("items");
            ArrayList<NewsItem> items = new ArrayList<NewsItem>();

            if (ja != null) {
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    // All six fields are required for each entry. If one is missing, getString
                    // throws and the whole list is dropped, not only that entry.
                    if (jo != null) {                                                                                           // id,      title,    pdate,   service_id, cat_id,  sec_id
                        items.add(NewsItem.create(jo.getString("id"), jo.getString("title"), jo.getString("pdate"), jo.getString("service_id"), jo.getString("cat_id"), jo.getString("sec_id")));
                    }
                }
            }

            // Nothing is launched for an empty array.
            if (items.size() > 0) {
                Intent intent = new Intent(this.activity, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", items);
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
            }
        }
        catch (Exception ex) {

        }
    }

    private void openAds(JSONObject json) {
        try {
            JSONArray ja = json.getJSONArray("items");
            ArrayList<Listing> items = new ArrayList<Listing>();

            if (ja != null) {
                for (int i = 0; i < ja.length(); i++) {
                    JSONObject jo = ja.getJSONObject(i);
                    if (jo != null) {
                        // Unlike news items, every Listing field is optional: an absent key
                        // becomes null, so an incomplete entry is still added.
                        items.add(Listing.create(jo.has("id") ? jo.getString("id") : null, jo.has("title") ? jo.getString("title") : null, jo.has("phone") ? jo.getString("phone") : null, jo.has("mobiles") ? jo.getString("mobiles") : null, jo.has("address") ? jo.getString("address") : null, jo.has("website") ? jo.getString("website") : null, jo.has("image") ? jo.getString("image") : null, jo.has("discount") ? jo.getString("discount") : null, jo.has("isfeatured") ? jo.getString("isfeatured") : null, jo.has("group") ? jo.getString("group") : null));
                    }
                }
            }

            if (items.size() > 0) {
                Intent intent = new Intent(this.activity, AdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", items);
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
            }
        }
        catch (Exception ex) {

        }
    }

    private void showDialog(JSONObject json) {
        try {
            JSONObject dialogOptions = json.getJSONObject("dialog_options");
            if (dialogOptions.has("message")) {
                // Only message is required. The others fall back to an empty title, a default
                // button label, 12 sp text sizes and the theme's colours.
                String title = dialogOptions.has("title") ? dialogOptions.getString("title") : "";
                String button_text = dialogOptions.has("button_text") ? dialogOptions.getString("button_text") : "خب";
                // getInt throws on a non-numeric size; the catch below then skips the dialog
                // entirely.
                int message_size = dialogOptions.has("message_size") ? dialogOptions.getInt("message_size") : 12;
                String message_color = dialogOptions.has("message_color") ? dialogOptions.getString("message_color") : null;
                int button_size = dialogOptions.has("button_size") ? dialogOptions.getInt("button_size") : 12;
                String button_color = dialogOptions.has("button_color") ? dialogOptions.getString("button_color") : null;

                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle(title);
                builder.setMessage(dialogOptions.getString("message"));
                builder.setNeutralButton(button_text, null);
                // The dialog is not cancelable, so only its button closes it.
                builder.setCancelable(false);

                AlertDialog dialog = builder.create();
                // Styling comes after show() because the button and message views are only
                // available once the dialog is shown.
                dialog.show();

                Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, button_size);
                if (button_color != null) {
                    // A bad colour string makes parseColor throw; the catch then leaves the dialog
                    // shown but only partly styled.
                    button.setTextColor(Color.parseColor(button_color));
                }

                TextView text = (TextView)dialog.findViewById(android.R.id.message);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, message_size);
                if (message_color != null) {
                    text.setTextColor(Color.parseColor(message_color));
                }
            }
        }
        catch (Exception ex) {

        }
    }
}
