/*
 * Exposes methods to script in a news page shown in a WebView: opening an image gallery, another
 * article, related articles or a video, and sharing the current article. Methods marked
 * JavascriptInterface are callable from page script once the bridge is registered with the
 * WebView; the rest are plain Java helpers. The bridge holds the article being shown. Callers must
 * set the related list and the share text through the setters first, because showRelated and every
 * share method except shareEmail read those fields. Each share body follows one template: a fixed
 * header line, the title, the optional text, then an article address ending in the trimmed news
 * id.
 */
package com.pridevia.tourism.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.pridevia.tourism.App;
import com.pridevia.tourism.app.DetailActivity;
import com.pridevia.tourism.app.GalleryActivity;
import com.pridevia.tourism.app.VideoActivity;
import com.pridevia.tourism.models.News;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsWebBridge {
    /**
     * Passed as-is to DetailActivity by showRelated, and stays null until setRelatedNews is
     * called.
     */
    private ArrayList<News> relatedNews;
    private News news;
    /**
     * Body text for the package-targeted and generic shares; a null value drops the middle
     * paragraph from the message.
     */
    private String shareText;

    public NewsWebBridge(Activity activity, News news) {
        this.activity = activity;
        this.news = news;
    }

    public void setRelatedNews(ArrayList<News> news) {
        this.relatedNews = news;
    }

    public void setShareText(String text) {
        this.shareText = text;
    }

    private Activity activity;

    @JavascriptInterface
    public void openImages(String imgs, String position) {
        ArrayList<String> images = new ArrayList<>();
        // Image URLs arrive joined by ;;; and are copied into an ArrayList, because Arrays.asList
        // gives a fixed-size list and the extra needs an ArrayList. For example, ("a.jpg;;;b.jpg",
        // "1") opens two images at position 1, while a non-numeric position makes parseInt throw.
        List<String> items = Arrays.asList(imgs.split(";;;"));
        images.addAll(items);
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putStringArrayListExtra("images", images);
        intent.putExtra("position", Integer.parseInt(position));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showNews(String id) {
        Intent intent = new Intent(App.getAppContext(), DetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showRelated(int visibleItem) {
        Intent intent = new Intent(activity, DetailActivity.class);
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", relatedNews);
        args.putParcelable("loadEvent", null);
        args.putInt("visibleItem", visibleItem);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void showVideo(String url) {
        Intent intent = new Intent(App.getAppContext(), VideoActivity.class);
        intent.putExtra("video", url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void shareViber(String text) {
        // This and the next three share methods ignore the page's text argument and use the
        // shareText field instead.
        shareToPackage("com.viber.voip", shareText);
    }

    @JavascriptInterface
    public void shareWhatsapp(String text) {
        shareToPackage("com.whatsapp", shareText);
    }

    @JavascriptInterface
    public void shareTelegram(String text) {
        shareToPackage("org.telegram.messenger", shareText);
    }

    @JavascriptInterface
    public void shareAll(String text) {
        shareNewsText(shareText);
    }

    public void shareToPackage(String packageName, String text) {
        Boolean installed = false;
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        PackageManager packageManager = App.getAppContext().getPackageManager();
        // Lists every activity that accepts a plain-text ACTION_SEND. The target is the first one
        // whose package name or activity class name, lowercased, contains packageName, so
        // packageName must itself be lowercase to match.
        List<ResolveInfo> activityList = packageManager.queryIntentActivities(sendIntent, 0);
        if (!activityList.isEmpty()) {
            for (ResolveInfo app : activityList) {
                if ((app.activityInfo.packageName.toLowerCase().contains(packageName)) || (app.activityInfo.name.toLowerCase().contains(packageName))) {
                    // Pinning the package limits the chooser to the matched app, and the break
                    // stops at the first match.
                    sendIntent.setPackage(app.activityInfo.packageName);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, news.title);
                    if (text != null) {
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "گردشگری نمونه :\n" + news.title + "\n\n" + text + "\n\nhttp://www.tourism-news.example/fa/news/" + news.id.trim() + "/");
                    } else {
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "گردشگری نمونه :\n" + news.title + "\n\n" + "http://www.tourism-news.example/fa/news/" + news.id.trim() + "/");
                    }
                    activity.startActivity(Intent.createChooser(sendIntent, "اشتراک خبر"));
                    installed = true;
                    break;
                }
            }
        }
        // Reached when no receiver matched or none exists at all; a short toast replaces the
        // chooser.
        if (!installed) {
            Toast.makeText(App.getCalligraphyContext(), "برنامه مورد نظر بر روی دستگاه شما نصب نمی باشد .", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareNewsText(String text) {
        // Builds the same message as shareToPackage but sets no package, so the chooser offers
        // every plain-text receiver.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, news.title);
        if (text != null) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, "گردشگری نمونه :\n" + news.title + "\n\n" + text + "\n\nhttp://www.tourism-news.example/fa/news/" + news.id.trim() + "/");
        } else {
            sendIntent.putExtra(Intent.EXTRA_TEXT, "گردشگری نمونه :\n" + news.title + "\n\n" + "http://www.tourism-news.example/fa/news/" + news.id.trim() + "/");
        }
        activity.startActivity(Intent.createChooser(sendIntent, "اشتراک خبر"));
    }

    @JavascriptInterface
    public void shareEmail(String text) {
        final ShareCompat.IntentBuilder shareBuilder;
        shareBuilder = ShareCompat.IntentBuilder.from(activity);
        // The message/rfc822 type limits the chooser to mail-capable apps. Unlike the other
        // shares, the page's own text argument fills the body.
        shareBuilder.setType("message/rfc822");
        shareBuilder.addEmailTo("");
        shareBuilder.setSubject(news.title);
        shareBuilder.setChooserTitle("اشتراک خبر");
        if (text != null) {
            shareBuilder.setText("گردشگری نمونه :\n" + news.title + "\n\n" + text + "\n\nhttp://www.tourism-news.example/fa/news/" + news.id.trim() + "/");
        } else {
            shareBuilder.setText("گردشگری نمونه :\n" + news.title + "\n\n" + "http://www.tourism-news.example/fa/news/" + news.id.trim() + "/");
        }
        shareBuilder.startChooser();
    }

}
