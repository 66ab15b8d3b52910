/*
 * Exposes methods to JavaScript in a WebView, letting the page open gallery, detail or video
 * screens and share the current news item. Calls arrive from script as strings or ints and become
 * Intents started from the held Activity. Shared text is built from a fixed heading, the item
 * title, optional extra text, and a link ending in the trimmed item id. The script-facing share
 * buttons ignore their argument and send whatever was last given to setShareText, or no extra text
 * if it was never set.
 */
package co.pridevia.cooking.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.app.DetailActivity;
import co.pridevia.cooking.app.GalleryActivity;
import co.pridevia.cooking.app.VideoActivity;
import co.pridevia.cooking.models.News2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebAppBridge {

    /**
     * The activity starts every screen and chooser, and news supplies the title and id used in all
     * share texts.
     */
    private Activity activity;
    private News2 news;
    /**
     * Only showRelated reads items, and it stays null until setItems is called.
     */
    private ArrayList<News2> items;
    private String shareText;

    public WebAppBridge(Activity activity, News2 news){
        this.activity = activity;
        this.news = news;
    }

    public void setItems(ArrayList<News2> items) {
        this.items = items;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    @JavascriptInterface
    public void openImages(String url, String start) {
        ArrayList<String> urls = new ArrayList<String>();
        // Script passes all image URLs as one string joined by ";;;", so "a.jpg;;;b.jpg" becomes
        // two entries. The start argument must be a decimal index, or parseInt throws
        // NumberFormatException.
        String[] parts = url.split(";;;");
        urls.addAll(Arrays.asList(parts));

        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra("images", urls);
        intent.putExtra("position", Integer.parseInt(start));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showNews(String id) {
        // The Intent is built with the application context but started from the activity, so no
        // new-task flag is needed.
        Intent intent = new Intent(CookingApplication.getAppContext(), DetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Automatically gets called from JavaScript binding to WebView.
     *
     * @param index position of news in list of related news
     */
    @JavascriptInterface
    public void showRelated(int index) {
        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle bundle = new Bundle();
        // Passes the whole related list together with the tapped index under visibleItem, and sets
        // loadEvent explicitly to null.
        bundle.putParcelableArrayList("items", items);
        bundle.putParcelable("loadEvent", null);
        bundle.putInt("visibleItem", index);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showVideo(String url) {
        Intent intent = new Intent(CookingApplication.getAppContext(), VideoActivity.class);
        intent.putExtra("video", url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void shareViber(String arg) {
        // The arg from script is ignored here and in the two methods below; shareText is sent
        // instead.
        shareToPackage("com.viber.voip", shareText);
    }

    @JavascriptInterface
    public void shareWhatsapp(String arg) {
        shareToPackage("com.whatsapp", shareText);
    }

    @JavascriptInterface
    public void shareTelegram(String arg) {
        shareToPackage("org.telegram.messenger", shareText);
    }

    @JavascriptInterface
    public void shareAll(String arg) {
        shareChooser(shareText);
    }

    @JavascriptInterface
    public void shareEmail(String text) {
        // Unlike the other share paths, this method uses its own text argument rather than
        // shareText. Its message/rfc822 type limits the chooser to apps that handle mail.
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setType("message/rfc822");
        builder.addEmailTo("");
        builder.setSubject(news.itemTitle);
        builder.setChooserTitle("اشتراک خبر");
        if(text != null) {
            // The link ends with the trimmed itemId and a slash, so itemId must be non-null or
            // trim throws.
            builder.setText("آشپزخانه نمونه :\n" + this.news.itemTitle + "\n\n" + text + "\n\nhttp://www.cooking-site.example/fa/news/" + this.news.itemId.trim() + "/");
        } else {
            builder.setText("آشپزخانه نمونه :\n" + this.news.itemTitle + "\n\nhttp://www.cooking-site.example/fa/news/" + this.news.itemId.trim() + "/");
        }
        builder.startChooser();
    }

    /**
     * This method is not annotated, so on Android 4.2 and later script cannot call it directly;
     * script reaches it only through the three share methods above.
     */
    public void shareToPackage(String target, String text) {
        Boolean found=false;
        Intent share =  new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        final PackageManager pm = CookingApplication.getAppContext().getPackageManager();
        // Lists every activity that accepts a plain-text SEND and takes the first whose lowercased
        // package or class name contains target.
        final List<ResolveInfo> matches = pm.queryIntentActivities(share, 0);
        if (!matches.isEmpty()) {
            for (final ResolveInfo info : matches) {
                // target itself is not lowercased; the callers in this class pass lowercase
                // package names.
                if( info.activityInfo.packageName.toLowerCase().contains(target) ||
                        info.activityInfo.name.toLowerCase().contains(target) ) {
                    share.setPackage(info.activityInfo.packageName);
                    share.putExtra(Intent.EXTRA_SUBJECT, this.news.itemTitle);

                    if(text != null) {
                        share.putExtra(
                                Intent.EXTRA_TEXT,
                                "آشپزخانه نمونه :" + "\n" + this.news.itemTitle + "\n\n"
                                        + text + "\n\n"
                                        + "http://www.cooking-site.example/fa/news/" +  this.news.itemId.trim() + "/"
                        );
                    } else {
                        share.putExtra(
                                Intent.EXTRA_TEXT,
                                "آشپزخانه نمونه :" + "\n" + this.news.itemTitle + "\n\n"
                                        + "http://www.cooking-site.example/fa/news/" +  this.news.itemId.trim() + "/"
                        );
                    }
                    // A chooser is still shown even though the package is set, so only that app's
                    // matching activities are offered.
                    activity.startActivity(Intent.createChooser(share, "اشتراک خبر"));
                    found=true;
                    // The break stops the loop at the first match, so only one chooser starts.
                    break;
                }
            }
        }
        // When no activity matched, including when the list was empty, a fixed short toast is
        // shown instead.
        if (!found) {
            Toast.makeText(CookingApplication.getWrappedContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the same text as shareToPackage but sets no package, so every plain-text receiver is
     * offered.
     */
    public void shareChooser(String text) {
        Intent share =  new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, this.news.itemTitle);

        if(text != null) {
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "آشپزخانه نمونه :" + "\n" + this.news.itemTitle + "\n\n"
                              + text + "\n\n"
                              + "http://www.cooking-site.example/fa/news/" +  this.news.itemId.trim() + "/"
            );
        } else {
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "آشپزخانه نمونه :" + "\n" + this.news.itemTitle + "\n\n"
                              + "http://www.cooking-site.example/fa/news/" +  this.news.itemId.trim() + "/"
            );
        }

        activity.startActivity(Intent.createChooser(share, "اشتراک خبر"));
    }
}
