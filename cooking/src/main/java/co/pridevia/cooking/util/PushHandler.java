/*
 * Turns a push payload carried in the launching activity's intent extras into an action. The
 * constructor parses the JSON string, reads its "type" and dispatches: "show_news" builds News2
 * items and starts DetailActivity, "show_ad" builds ParcelableItem entries and starts AdActivity,
 * and "show_dialog" shows a non-cancelable alert styled from "dialog_options". The stored activity
 * is the shared state: it is assigned before dispatch, and each handler uses it as the context for
 * its intent or dialog. Each handler catches its own exceptions, so a malformed payload ends with
 * nothing shown rather than an error for the caller.
 */
package co.pridevia.cooking.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import co.pridevia.cooking.app.AdActivity;
import co.pridevia.cooking.app.DetailActivity;
import co.pridevia.cooking.models.ParcelableItem;
import co.pridevia.cooking.models.News2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routing happens inside the constructor, and handleIntent only constructs one.
 */
public class PushHandler {

    /**
     * The caller's activity, which supplies the incoming intent and is the context for every
     * intent started here and for the dialog.
     */
    private AppCompatActivity activity;

    public PushHandler(AppCompatActivity activity) {
        // Must be set before the try block, because the handlers called from it read this field
        // rather than a parameter.
        this.activity = activity;

        try {
            Bundle args = activity.getIntent().getExtras();

            // getExtras returns null when the intent carries no extras, and then nothing is
            // routed.
            if(args != null) {
                // The payload is JSON under "com.parse.Data". A missing key gives "", which throws
                // JSONException and is swallowed below.
                String valueData = args.getString("com.parse.Data", "");
                JSONObject jsonObject = new JSONObject(valueData);
                // A payload without "type" is ignored, and the type strings are compared
                // case-sensitively with equals.
                if(jsonObject.has("type")) {
                    String type = jsonObject.getString("type");
                    // Needs both the type and its data key. Any other type, or a missing key, does
                    // nothing.
                    if(type.equals("show_news") && jsonObject.has("items")){
                        openNewsDetail(jsonObject);
                    } else if(type.equals("show_ad") && jsonObject.has("items")) {
                        openAds(jsonObject);
                    } else if(type.equals("show_dialog") && jsonObject.has("dialog_options")){
                        showDialog(jsonObject);
                    }

                }
            }
        } catch (JSONException e) {
            // nothing !
        }
    }

    public static PushHandler handleIntent(AppCompatActivity activity) {
        // All routing has already run inside the constructor by the time this returns, and the
        // returned object only holds the activity.
        return new PushHandler(activity);
    }

    /**
     * Builds one News2 per entry in "items" and opens them all together in a single
     * DetailActivity.
     */
    private void openNewsDetail(JSONObject json) {
        try {
            JSONArray itemsJson = json.getJSONArray("items");
            ArrayList<News2> items = new ArrayList<News2>();
            if(itemsJson != null) {
                for(int i = 0; i < itemsJson.length(); i++) {
                    // getJSONObject throws if an entry is not an object, so one bad entry, like a
                    // missing field, drops every item.
                    JSONObject item = itemsJson.getJSONObject(i);
                    if(item != null) {
                        // Every field is required here. One missing key throws, and the whole push
                        // is dropped.
                        items.add(News2.create(
                            item.getString("id"),
                            item.getString("title"),
                            item.getString("pdate"),
                            item.getString("service_id"),
                            item.getString("cat_id"),
                            item.getString("sec_id")
                        ));
                    }
                }
            }

            // An empty items array opens no screen.
            if(items.size() > 0) {
                Intent intent = new Intent(activity, DetailActivity.class);
                Bundle bundle = new Bundle();
                // The list goes under the "items" key, and putParcelableArrayList requires News2
                // to be Parcelable.
                bundle.putParcelableArrayList("items", items);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void openAds(JSONObject json) {
        try {
            JSONArray itemsJson = json.getJSONArray("items");
            ArrayList<ParcelableItem> items = new ArrayList<ParcelableItem>();
            if(itemsJson != null) {
                for(int i = 0; i < itemsJson.length(); i++) {
                    JSONObject item = itemsJson.getJSONObject(i);
                    if(item != null) {
                        // Unlike the news path, every field is optional and becomes null when
                        // absent; for example {"title":"x"} yields an item with that title and
                        // nine null fields.
                        items.add(
                            ParcelableItem.create(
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
                            )
                        );
                    }
                }
            }

            // As with news, AdActivity starts only when at least one item was parsed.
            if(items.size() > 0) {
                Intent intent = new Intent(activity, AdActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("items", items);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    private void showDialog(JSONObject json) {
        try {
            JSONObject options = json.getJSONObject("dialog_options");
            // Without "message" no dialog is built and the other options are ignored.
            if(options.has("message")) {
                // Fallbacks are an empty title, the fixed button text, 12 sp for message and
                // button, and theme colours.
                String title = options.has("title") ? options.getString("title") : "";
                String buttonText = options.has("button_text") ? options.getString("button_text") : "خب";
                int messageSize = options.has("message_size") ? options.getInt("message_size") : 12;
                // The colour strings go to Color.parseColor below, which accepts forms such as
                // "#RRGGBB" or "#AARRGGBB".
                String messageColor = options.has("message_color") ? options.getString("message_color") : null;
                int buttonSize = options.has("button_size") ? options.getInt("button_size") : 12;
                String buttonColor = options.has("button_color") ? options.getString("button_color") : null;

                // The dialog is built on the stored activity, so it appears over that screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(title);
                builder.setMessage(options.getString("message"));
                // With a null listener a click only dismisses the dialog, and nothing else runs.
                builder.setNeutralButton(buttonText, null);
                // Not cancelable, so only the button dismisses it.
                builder.setCancelable(false);

                final AlertDialog dialog = builder.create();
                // show() must run first, since getButton and the message view are only available
                // once the dialog is shown.
                dialog.show();

                // Set the neutral button size
                final Button button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // Button size is applied before its colour, so a bad colour still leaves the new
                // size in place.
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonSize);
                if(buttonColor != null) {
                    // parseColor throws on a malformed colour. The outer catch then ends styling
                    // while the dialog stays visible.
                    button.setTextColor(Color.parseColor(buttonColor));
                }

                // Set the text size of the message
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                // The message view is looked up by the platform id android.R.id.message after
                // show(), and a colour failure here leaves the size already set.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
                if(messageColor != null) {
                    textView.setTextColor(Color.parseColor(messageColor));
                }
            }
        } catch (Exception e) {
        }
    }
}
