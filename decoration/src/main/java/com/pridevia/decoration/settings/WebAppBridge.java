/*
 * Exposes methods to a WebView's JavaScript: its @JavascriptInterface methods let the page open an
 * image gallery, another article, related articles or a video, and share the current article. The
 * activity and article are fixed at construction. setNewsItems and setShareText must be called
 * before the page uses showRelated or the share buttons, since those read the stored fields. Every
 * share path formats the same message: a fixed heading line, the article title, the optional extra
 * text, and a link ending in the trimmed article id.
 */
package com.pridevia.decoration.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.app.DetailActivity;
import com.pridevia.decoration.app.GalleryActivity;
import com.pridevia.decoration.app.VideoActivity;
import com.pridevia.decoration.models.Article;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebAppBridge {
    private Activity activity;
    private Article newsItem;
    private String shareText;
    /**
     * This stays null until setNewsItems is called, and showRelated then passes a null list.
     */
    private ArrayList<Article> newsItems;

    public WebAppBridge(Activity activity, Article news) {
        this.activity = activity;
        this.newsItem = news;
    }

    public void setNewsItems(ArrayList<Article> newsItems) {
        this.newsItems = newsItems;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    @JavascriptInterface
    public void openImages(String urls,String position) {
        ArrayList<String> urlArray = new ArrayList<>();
        // The page joins URLs with ";;;", so "a.jpg;;;b.jpg" becomes two entries; position must be
        // a decimal integer string or parseInt throws.
        urlArray.addAll(Arrays.asList(urls.split(";;;")));
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra("images", urlArray);
        intent.putExtra("position", Integer.parseInt(position));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showNews(String url) {
        Intent intent = new Intent(DecorationApp.getAppContext(), DetailActivity.class);
        // The argument is passed on as the "id" extra.
        intent.putExtra("id", url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showRelated(int id) {
        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", newsItems);
        args.putParcelable("loadEvent", null);

        // The page's id is stored as visibleItem alongside the whole list, and loadEvent is
        // explicitly null.
        args.putInt("visibleItem", id);

        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showVideo(String video) {
        Intent intent = new Intent(DecorationApp.getAppContext(), VideoActivity.class);
        intent.putExtra("video", video);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void shareViber(String media) {
        // The media argument is ignored by this and the other messaging share methods, which use
        // the shareText set earlier.
        shareToApp("com.viber.voip", shareText);
    }

    @JavascriptInterface
    public void shareWhatsapp(String media) {
        shareToApp("com.whatsapp", shareText);
    }

    @JavascriptInterface
    public void shareTelegram(String media) {
        shareToApp("org.telegram.messenger", shareText);
    }

    @JavascriptInterface
    public void shareAll(String media) {
        shareWithChooser(shareText);
    }

    public void shareToApp(String app, String text) {
        Boolean shared = false;
        PackageManager pack = DecorationApp.getAppContext().getPackageManager();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Lists every activity that handles text/plain ACTION_SEND and picks the first whose
        // lowercased package or activity name contains app; app itself is not lowercased, so it
        // must be passed in lower case.
        List<ResolveInfo> sharedApps = pack.queryIntentActivities(share, 0);
        if (!sharedApps.isEmpty()) {
            for (ResolveInfo resInfo : sharedApps) {
                if (resInfo.activityInfo.packageName.toLowerCase().contains(app) || resInfo.activityInfo.name.toLowerCase().contains(app)) {
                    share.setPackage(resInfo.activityInfo.packageName);
                    share.putExtra(Intent.EXTRA_SUBJECT, newsItem.title);
                    if (text != null)
                        share.putExtra(android.content.Intent.EXTRA_TEXT, "مجله دکوراسیون نمونه :\n" + newsItem.title + "\n\n" + text + "\n\nhttp://www.decor-magazine.example/fa/news/" + newsItem.id.trim() + "/");
                    else
                        share.putExtra(android.content.Intent.EXTRA_TEXT, "مجله دکوراسیون نمونه :\n" + newsItem.title + "\n\nhttp://www.decor-magazine.example/fa/news/" + newsItem.id.trim() + "/");

                    // The chooser still opens, but the intent is pinned to the matched package.
                    activity.startActivity(Intent.createChooser(share, "اشتراک خبر"));
                    shared = true;
                    break;
                }
            }
        }
        // When no matching handler is installed, or no handler at all, a toast is shown instead.
        if (!shared) {
            Toast toast = Toast.makeText(DecorationApp.getCalligraphyContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void shareWithChooser(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Builds the same message as shareToApp, but any text/plain handler may be chosen.
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, newsItem.title);
        if (text != null)
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "مجله دکوراسیون نمونه :\n" + newsItem.title + "\n\n" + text + "\n\nhttp://www.decor-magazine.example/fa/news/" + newsItem.id.trim() + "/");
        else
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "مجله دکوراسیون نمونه :\n" + newsItem.title + "\n\nhttp://www.decor-magazine.example/fa/news/" + newsItem.id.trim() + "/");
        activity.startActivity(Intent.createChooser(shareIntent, "اشتراک خبر"));
    }

    @JavascriptInterface
    public void shareEmail(String text) {
        final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        // Asks for handlers of the message/rfc822 type rather than plain text.
        builder.setType("message/rfc822");
        builder.addEmailTo("");
        builder.setSubject(newsItem.title);
        builder.setChooserTitle("اشتراک خبر");
        // Unlike the other share actions, the extra text here comes from the page's argument, not
        // from shareText.
        if (text != null)
            builder.setText("مجله دکوراسیون نمونه :\n" + newsItem.title + "\n\n" + text + "\n\nhttp://www.decor-magazine.example/fa/news/" + newsItem.id.trim() + "/");
        else
            builder.setText("مجله دکوراسیون نمونه :\n" + newsItem.title + "\n\nhttp://www.decor-magazine.example/fa/news/" + newsItem.id.trim() + "/");
        builder.startChooser();
    }

}
