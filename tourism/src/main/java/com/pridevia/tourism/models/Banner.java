/*
 * Banner maps one banner element, and handleClick turns a tap on it into the action that the
 * trimmed type chooses. Type 1 fetches the ad's details asynchronously and opens AdActivity with
 * an Ad built from them. Types 2 and 4 pass the trimmed data as "id" to DetailActivity or
 * FormActivity. Type 3 opens link with any app that views URLs. Any other or blank type does
 * nothing.
 */
package com.pridevia.tourism.models;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.pridevia.tourism.App;
import com.pridevia.tourism.app.AdActivity;
import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.app.FormActivity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A banner of /service/banner. Its type says what a tap opens: 1 the ad of data, 2 the news item
 * of data, 3 the website in link, 4 the contact form of the ad of data.
 */
@Root(name = "Banner", strict = false)
public class Banner {
    /**
     * Empty-string defaults stand when an element is absent.
     */
    @Element(name = "Type", required = false)
    public String type = "";
    @Element(name = "Data", required = false)
    public String data = "";
    @Element(name = "Image", required = false)
    public String image = "";
    @Element(name = "Website", required = false)
    public String link = "";
    @Element(name = "Name", required = false)
    public String name = "";

    public static void handleClick(final Activity activity, Banner banner) {
        // Trimming lets " 1 " count as 1; a null type becomes "" and matches no branch.
        String type = banner.type == null ? "" : banner.type.trim();
        if (type.equals("1")) {
            App.getBusSubscriber().loadAdDetail(banner.data, new Callback<AdDetailList>() {
                @Override
                public void success(AdDetailList list, Response response) {
                    // A reply without an "a" element opens nothing, and failure below is empty, so
                    // a failed load leaves the tap without effect.
                    if (list == null || list.item == null) return;
                    AdDetail d = list.item;
                    Intent intent = new Intent(activity, AdActivity.class);
                    // featuredincategory is passed as isfeatured, so it counts only when it reads
                    // "true" in any case; group is null because details carry none.
                    intent.putExtra("item", Ad.create(d.id, d.title, d.phone, d.mobile, d.address, d.website,
                            d.image, d.discount, d.featuredincategory, null));
                    activity.startActivity(intent);
                }

                @Override
                public void failure(RetrofitError error) {
                }
            });
        } else if (type.equals("2")) {
            Intent intent = new Intent(activity, DetailActivity.class);
            // data is trimmed before use and must not be null here, since trim is called on it.
            intent.putExtra("id", banner.data.trim());
            activity.startActivity(intent);
        } else if (type.equals("3")) {
            // A null or blank link does nothing.
            if (banner.link != null && !banner.link.trim().isEmpty()) {
                try {
                    // Catching ActivityNotFoundException means a URL that no installed app can
                    // open is ignored instead of ending the app.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.link.trim())));
                } catch (ActivityNotFoundException e) {
                }
            }
        } else if (type.equals("4")) {
            Intent intent = new Intent(activity, FormActivity.class);
            intent.putExtra("id", banner.data.trim());
            activity.startActivity(intent);
        }
    }
}
