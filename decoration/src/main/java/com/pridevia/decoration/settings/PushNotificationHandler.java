/*
 * Inspects an activity's launching intent for a push payload, which is a JSON string under a fixed
 * extras key whose "type" field selects one action. show_news and show_ad build Parcelable lists
 * and start DetailActivity or AdActivity with them under "items", while show_dialog shows a styled
 * alert that cannot be cancelled. All the work happens in the constructor, so creating the
 * handler, directly or through create, is what triggers it. Every parse or build failure is
 * swallowed, which leaves the activity unchanged.
 */
package com.pridevia.decoration.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.pridevia.decoration.app.AdActivity;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.models.Ad2;
import com.pridevia.decoration.models.Article;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationHandler {
    private AppCompatActivity activity;

    public PushNotificationHandler(AppCompatActivity activity) {
        this.activity = activity;
        Bundle extras = activity.getIntent().getExtras();
        try {
            if (extras != null) {
                // A missing key yields "", which new JSONObject rejects with a JSONException
                // caught below, so ordinary launches do nothing.
                String jsonData = extras.getString("com.parse.Data", "");
                JSONObject data = new JSONObject(jsonData);
                if ( data.has("type")) {
                    String type = data.getString("type");
                    // Each type also needs its payload key; an unknown type or a missing key is
                    // ignored.
                    if(type.equals("show_news") && data.has("items")) openNewsItems(data);
                    else if(type.equals("show_ad") && data.has("items")) openAdItems(data);
                    else if(type.equals("show_dialog") && data.has("dialog_options")) showDialog(data);
                }
            }
        } catch (JSONException e) {
        }
    }

    public static PushNotificationHandler create(AppCompatActivity activity) {
        return new PushNotificationHandler(activity);
    }


    private void openNewsItems(JSONObject data) {
        try {
            JSONArray items = data.getJSONArray("items");
            ArrayList<Article> newsItems = new ArrayList<Article>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject obj = items.getJSONObject(i);
                    if (obj != null) {
                        // All six fields are required, and a missing one throws out of the loop,
                        // so the whole batch is dropped rather than just that item.
                        Article newsItem = Article.create(
                                obj.getString("id"),
                                obj.getString("title"),
                                obj.getString("pdate"),
                                obj.getString("service_id"),
                                obj.getString("cat_id"),
                                obj.getString("sec_id"));
                        newsItems.add(newsItem);
                    }
                }
            }
            // No activity is started when the array is empty.
            if (newsItems.size() > 0) {
                    Intent intent = new Intent(activity, DetailActivity.class);
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("items", newsItems);
                    intent.putExtras(args);
                    activity.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    private void openAdItems(JSONObject data) {
        try {
            JSONArray items = data.getJSONArray("items");
            ArrayList<Ad2> adItems = new ArrayList<Ad2>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject obj = items.getJSONObject(i);
                    if (obj != null) {
                        // Unlike news items, every field here is optional and becomes null when
                        // absent, so partial entries are still added.
                        adItems.add(Ad2.create(
                                obj.has("id") ? obj.getString("id") : null,
                                obj.has("title") ? obj.getString("title") : null,
                                obj.has("phone") ? obj.getString("phone") : null,
                                obj.has("mobiles") ? obj.getString("mobiles") : null,
                                obj.has("address") ? obj.getString("address") : null,
                                obj.has("website") ? obj.getString("website") : null,
                                obj.has("image") ? obj.getString("image") : null,
                                obj.has("discount") ? obj.getString("discount") : null,
                                obj.has("isfeatured") ? obj.getString("isfeatured") : null,
                                obj.has("group") ? obj.getString("group") : null
                        ));
                    }
                }
            }
            if (adItems.size() > 0) {
                Intent intent = new Intent(activity, AdActivity.class);
                Bundle args = new Bundle();
                args.putParcelableArrayList("items", adItems);
                intent.putExtras(args);
                activity.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    private void showDialog(JSONObject data) {
        try {
            JSONObject options = data.getJSONObject("dialog_options");
            // Without a message nothing is shown; other options fall back to defaults: an empty
            // title, a fixed button label, 12 sp sizes and theme colours.
            if (options.has("message")) {
                String dialog_title = options.has("title") ? options.getString("title") : "";
                String dialog_button = options.has("button_text") ? options.getString("button_text") : "خب";
                int dialog_text_size = options.has("message_size") ? options.getInt("message_size") : 12;
                String dialog_text_color = options.has("message_color") ? options.getString("message_color") : null;
                int dialog_button_size = options.has("button_size") ? options.getInt("button_size") : 12;
                String dialog_button_color = options.has("button_color") ? options.getString("button_color") : null;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(dialog_title);
                builder.setMessage(options.getString("message"));
                // A null listener means the neutral button only dismisses, and with
                // setCancelable(false) it is the only way to close the dialog.
                builder.setNeutralButton(dialog_button, null);
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                // show() must come first, because the button and message view only exist once the
                // dialog is shown, so styling earlier would find null views.
                alert.show();
                Button button = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, dialog_button_size);
                if(dialog_button_color != null)
                    button.setTextColor(Color.parseColor(dialog_button_color));
                TextView txtView = (TextView) alert.findViewById(android.R.id.message);
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, dialog_text_size);
                if(dialog_text_color != null) txtView.setTextColor(Color.parseColor(dialog_text_color));
            }
        } catch (Exception ignored) {
        }
    }

}
