/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, turning page calls into
 * activity launches and share intents for one NewsItem. The constructor fixes the activity and the
 * news item. setRelatedItems and setExtraText must be called first for showRelated and most share
 * methods to carry data; otherwise a null list or null text is used. Every share message is built
 * from the item's title, optional extra text and a news URL that ends with the trimmed item id.
 */
package com.pridevia.lifestyle.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.app.DetailActivity;
import com.pridevia.lifestyle.app.GalleryActivity;
import com.pridevia.lifestyle.app.VideoActivity;
import com.pridevia.lifestyle.models.NewsItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsBridge {

    private Activity activity;
    private ArrayList<NewsItem> relatedItems;
    private String extraText;
    private NewsItem newsItem;

    public JsBridge(Activity activity, NewsItem newsItem) {
        this.activity = activity;
        this.newsItem = newsItem;
    }

    public void setRelatedItems(ArrayList<NewsItem> relatedItems) {
        this.relatedItems = relatedItems;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    @JavascriptInterface
    public void openImages(String paths, String position) {
        ArrayList<String> files = new ArrayList<String>();
        // paths is one string joined with ';;;'; for example 'a.jpg;;;b.jpg' becomes the list
        // [a.jpg, b.jpg] for the gallery.
        files.addAll(Arrays.asList(paths.split(";;;")));

        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra("images", files);
        // position arrives as a string; non-numeric input throws NumberFormatException here.
        intent.putExtra("position", Integer.parseInt(position));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showNews(String contentId) {
        // The intent is built on the application context but started from the activity.
        Intent intent = new Intent(LifestyleApp.getAppContext(), DetailActivity.class);
        intent.putExtra("id", contentId);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showRelated(int position) {
        Intent intent = new Intent(activity, DetailActivity.class);

        Bundle bundle = new Bundle();
        // Passes the list from setRelatedItems (null if it was never set) and the tapped index as
        // visibleItem; loadEvent is explicitly null.
        bundle.putParcelableArrayList("items", relatedItems);
        bundle.putParcelable("loadEvent", null);
        bundle.putInt("visibleItem", position);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showVideo(String path) {
        Intent galleryIntent = new Intent(LifestyleApp.getAppContext(), VideoActivity.class);
        galleryIntent.putExtra("video", path);
        activity.startActivity(galleryIntent);
    }

    /**
     * The page's text argument is ignored and the stored extraText is shared instead; the next
     * three methods do the same.
     */
    @JavascriptInterface
    public void shareViber(String text) { shareToApp("com.viber.voip", extraText); }

    @JavascriptInterface
    public void shareWhatsapp(String text) { shareToApp("com.whatsapp", extraText); }

    @JavascriptInterface
    public void shareTelegram(String text) { shareToApp("org.telegram.messenger", extraText); }

    /**
     * Shares to any app rather than one package, still using the stored extraText.
     */
    @JavascriptInterface
    public void shareAll(String text) { shareNews(extraText); }

    @JavascriptInterface
    public void shareEmail(String text) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setType("message/rfc822");
        builder.addEmailTo("");
        builder.setSubject(this.newsItem.title);
        builder.setChooserTitle("اشتراک خبر");

        // Unlike the other share methods, this one uses the text passed from the page; null leaves
        // out the middle paragraph of the message.
        if (text != null) {
            builder.setText("سبک زندگی نمونه :\n" + this.newsItem.title + "\n\n" + text + "\n\nhttp://www.lifestyle-news.example/fa/news/" + this.newsItem.id.trim() + "/");
        }
        else {
            builder.setText("سبک زندگی نمونه :\n" + this.newsItem.title + "\n\nhttp://www.lifestyle-news.example/fa/news/" + this.newsItem.id.trim()+ "/");
        }

        builder.startChooser();
    }

    /**
     * Finds an installed ACTION_SEND target whose lowercased package or activity name contains
     * appPackageName, and pins the intent to that package. Only the candidate names are
     * lowercased, so the argument must already be lowercase to match.
     */
    public void shareToApp(String appPackageName, String extraText) {
        Boolean shared = false;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        List<ResolveInfo> resInfo = LifestyleApp.getAppContext().getPackageManager().queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                if (info.activityInfo.packageName.toLowerCase().contains(appPackageName) || info.activityInfo.name.toLowerCase().contains(appPackageName)) {
                    shareIntent.setPackage(info.activityInfo.packageName);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.newsItem.title);

                    if (extraText != null) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "سبک زندگی نمونه :\n" + this.newsItem.title + "\n\n" + extraText + "\n\nhttp://www.lifestyle-news.example/fa/news/" + this.newsItem.id.trim()+ "/");
                    }
                    else {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "سبک زندگی نمونه :\n" + this.newsItem.title + "\n\nhttp://www.lifestyle-news.example/fa/news/" + this.newsItem.id.trim()+ "/");
                    }

                    shared = true;
                    // Stops at the first match, so only one package is targeted even if several
                    // qualify.
                    break;
                }
            }
        }

        // A chooser is shown even though a package is set. With no match, a short toast is shown
        // instead and nothing is launched.
        if (shared) {
            activity.startActivity(Intent.createChooser(shareIntent, "اشتراک خبر"));
        }
        else {
            Toast.makeText(LifestyleApp.getCalligraphyContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends to any text/plain target through a chooser, with no package filtering.
     */
    public void shareNews(String extraText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.newsItem.title);

        if (extraText != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, "سبک زندگی نمونه :\n" + this.newsItem.title + "\n\n" + extraText + "\n\nhttp://www.lifestyle-news.example/fa/news/" + this.newsItem.id.trim()+ "/");
        }
        else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, "سبک زندگی نمونه :\n" + this.newsItem.title + "\n\nhttp://www.lifestyle-news.example/fa/news/" + this.newsItem.id.trim()+ "/");
        }

        activity.startActivity(Intent.createChooser(shareIntent, "اشتراک خبر"));
    }

}
