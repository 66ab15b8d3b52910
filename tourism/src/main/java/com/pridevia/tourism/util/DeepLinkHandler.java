/*
 * Turns a JSON payload carried in the launching intent's extras into one UI action: opening a list
 * of news items, opening a list of ads, or showing a styled alert dialog. All the work runs inside
 * the constructor, so building the handler with create or new acts at once on the activity's
 * current intent. The constructor dispatches on the payload's type field to one private opener.
 * Parse and runtime errors are caught at each level, so a bad payload leaves the calling activity
 * as it was.
 */
package com.pridevia.tourism.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.pridevia.tourism.app.AdActivity;
import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.models.Ad;
import com.pridevia.tourism.models.News;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkHandler {
    private AppCompatActivity activity;

    /**
     * constructor
     */
    public DeepLinkHandler(AppCompatActivity activity) {
        this.activity = activity;
        //read all extras
        Bundle extras = activity.getIntent().getExtras();
        try {
            if (extras != null) {
                // The payload is a JSON string under the com.parse.Data extra. If it is absent or
                // not valid JSON, parsing throws a JSONException, which the catch below swallows,
                // so nothing happens.
                JSONObject js = new JSONObject(extras.getString("com.parse.Data", ""));
                if (js.has("type")) {
                    String type = js.getString("type");
                    // Each branch needs both the type value and its companion key. An unknown
                    // type, or a known type without that key, does nothing. For example,
                    // {"type":"show_news"} with no items is ignored.
                    if (type.equals("show_news") && js.has("items")) {
                        openNewsItems(js);
                    } else if (type.equals("show_ad") && js.has("items")) {
                        openAdItems(js);
                    } else if (type.equals("show_dialog") && js.has("dialog_options")) {
                        showDialog(js);
                    }
                }
            }
        } catch (JSONException e) {
            // parse error
        }
    }

    /**
     * static create function
     */
    public static DeepLinkHandler create(AppCompatActivity activity) {
        return new DeepLinkHandler(activity);
    }

    /**
     * open detail activity for displaying given news items
     */
    private void openNewsItems(JSONObject json) {
        try {
            JSONArray items = json.getJSONArray("items");
            ArrayList<News> news_items = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (item != null) {
                        // Every item must carry all six string fields. getString throws on a
                        // missing one, and the catch then drops the whole batch, so a single
                        // incomplete item means no screen opens.
                        String id = item.getString("id");
                        String title = item.getString("title");
                        String pdate = item.getString("pdate");
                        String service_id = item.getString("service_id");
                        String cat_id = item.getString("cat_id");
                        String sec_id = item.getString("sec_id");
                        News news = News.create(id, title, pdate, service_id, cat_id, sec_id);
                        news_items.add(news);
                    }
                }
            }
            // The detail screen opens only when at least one item was built, and the list travels
            // as parcelables under the items key.
            if (news_items.size() > 0) {
                Intent intent = new Intent(activity, DetailActivity.class);
                Bundle args = new Bundle();
                args.putParcelableArrayList("items", news_items);
                intent.putExtras(args);
                activity.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    private void openAdItems(JSONObject json) {
        try {
            JSONArray items = json.getJSONArray("items");
            ArrayList<Ad> ad_items = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    if (item != null) {
                        // Unlike news, an absent ad field becomes null instead of failing, so an
                        // item with only a title still yields an Ad.
                        Ad ad = Ad.create(
                                item.has("id") ? item.getString("id") : null,
                                item.has("title") ? item.getString("title") : null,
                                item.has("phone") ? item.getString("phone") : null,
                                item.has("mobiles") ? item.getString("mobiles") : null,
                                item.has("address") ? item.getString("address") : null,
                                item.has("website") ? item.getString("website") : null,
                                item.has("image") ? item.getString("image") : null,
                                item.has("discount") ? item.getString("discount") : null,
                                item.has("isfeatured") ? item.getString("isfeatured") : null,
                                item.has("group") ? item.getString("group") : null
                        );
                        ad_items.add(ad);
                    }
                }
            }
            if (ad_items.size() > 0) {
                Intent intent = new Intent(activity, AdActivity.class);
                Bundle args = new Bundle();
                args.putParcelableArrayList("items", ad_items);
                intent.putExtras(args);
                activity.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    private void showDialog(JSONObject json) {
        try {
            JSONObject opt = json.getJSONObject("dialog_options");
            // No dialog is shown without a message. The other options fall back to defaults: an
            // empty title, a fixed button label, and 12 sp for both text sizes.
            if (opt.has("message")) {
                String title = opt.has("title") ? opt.getString("title") : "";
                String button = opt.has("button_text") ? opt.getString("button_text") : "خب";
                int message_size = opt.has("message_size") ? opt.getInt("message_size") : 12;
                String message_color = opt.has("message_color") ? opt.getString("message_color") : null;
                int button_size = opt.has("button_size") ? opt.getInt("button_size") : 12;
                String button_color = opt.has("button_color") ? opt.getString("button_color") : null;

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(opt.getString("message"));
                builder.setNeutralButton(button, null);
                // The dialog cannot be cancelled, so the neutral button is the only way out, and
                // its null listener lets the dialog dismiss itself.
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                // Styling comes after show because the button and message views are only available
                // once the dialog has been shown.
                alertDialog.show();
                Button dialog_button = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                dialog_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, button_size); // set button text size
                // Color.parseColor throws on an unrecognized string, and the catch swallows it.
                // The dialog is already visible by then, so it stays with partial styling.
                if (button_color != null) {
                    dialog_button.setTextColor(Color.parseColor(button_color)); // set button text color
                }
                TextView msg_view = (TextView) alertDialog.findViewById(android.R.id.message);
                msg_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, message_size); // set message text size
                if (message_color != null) {
                    msg_view.setTextColor(Color.parseColor(message_color)); // set message text color
                }

            }
        } catch (Exception ignored) {
        }
    }
}
