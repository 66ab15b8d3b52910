/*
 * Builds, on a background thread, the HTML page for one news item. It fills placeholder tokens in
 * the fragment's custom template with the body, the escaped title and date, and Persian-digit hit
 * and id counts. It also fills in theme colors, font settings and a list of related items.
 * doInBackground returns the finished string as the task result.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.text.TextUtils;

import com.pridevia.lifestyle.holders.LabelPair;
import com.pridevia.lifestyle.models.NewsItem;
import com.pridevia.lifestyle.util.AppSettings;
import com.pridevia.lifestyle.util.StringUtils;
import com.pridevia.lifestyle.util.ThemeUtils;

import java.util.Iterator;

class NewsContentLoader
        implements com.nanotasks.BackgroundWork {

    final NewsFragment fragment;
    final LabelPair newsModel;

    NewsContentLoader(NewsFragment fragment, LabelPair labelPair) {
        this.fragment = fragment;
        newsModel = labelPair;
    }

    public String buildHtml()
            throws Exception {
        // The body goes in unescaped, as markup, while title and date are HTML-encoded after
        // passing through firstNonNull with an empty-string default.
        String result = fragment.readCustomHtml().replace("BODY_CONTENT", newsModel.getModel().body).replace("NEWS_TITLE", TextUtils.htmlEncode((String) StringUtils.firstNonNull(fragment.item.title, ""))).replace("NEWS_DATE", TextUtils.htmlEncode((String) StringUtils.firstNonNull(fragment.item.formattedDate(), "")));
        // A null hit count or id clears its token, so no placeholder text is left in the page.
        if (newsModel.getModel().hits != null) {
            result = result.replace("NEWS_HITS", StringUtils.toPersianDigits(StringUtils.formatWithCommas(newsModel.getModel().hits)));
        } else {
            result = result.replace("NEWS_HITS", "");
        }
        if (fragment.item.id != null) {
            result = result.replace("NEWS_ID", StringUtils.toPersianDigits(StringUtils.formatWithCommas(fragment.item.id)));
        } else {
            result = result.replace("NEWS_ID", "");
        }
        String newString = result.replace("BASE_COLOR", ThemeUtils.toCategory(fragment.item.serviceId, fragment.item.catId).getPrimaryHex()).replace("APP_FONT", AppSettings.getTypefaceName()).replace("VISIBLE_OPTIONS", fragment.optionsEnabled ? "block" : "none");
        // The DARK_STYLE token becomes an attribute name: href when dark mode is on or the
        // background setting is #303030, src otherwise.
        if (AppSettings.isDarkMode() || AppSettings.getBackgroundColor().equals("#303030")) {
            newString = newString.replace("DARK_STYLE", "href");
        } else {
            newString = newString.replace("DARK_STYLE", "src");
        }
        // Dark mode forces the #303030 background, and the font size is written with an em suffix,
        // so a size of 1.2 gives 1.2em.
        String newString2 = newString.replace("BG_COLOR", AppSettings.isDarkMode() ? "#303030" : AppSettings.getBackgroundColor()).replace("FONT_SIZE", new StringBuilder().append(AppSettings.getFontSize()).append("em").toString());
        String relatedFormat = "<div class=\"related bg\"><h3><span>مطالب مرتبط</span></h3><ul>%s</ul></div>";
        String relatedPlaceholder = "";
        String relatedBody = "";
        // When related items exist and the list is non-empty, they are also handed to the
        // fragment's JavaScript interface. Each one becomes a list link built from its
        // HTML-encoded id and title.
        if (!(newsModel.getModel().related == null || newsModel.getModel().related.items.size() <= 0)) {
            fragment.jsInterface.setRelatedItems(newsModel.getModel().related.items);
            Iterator it = newsModel.getModel().related.items.iterator();
            while (it.hasNext()) {
                NewsItem relatedItem = (NewsItem) it.next();
                relatedBody = relatedBody + "<li><a href=\"" + "http://news-site.example/fa/news/" + "" + TextUtils.htmlEncode(String.valueOf(relatedItem.id)) + "\"><span class=\"bullet\"></span> " + TextUtils.htmlEncode(String.valueOf(relatedItem.title)) + "</a></li>";
            }
            relatedPlaceholder = String.format(relatedFormat, relatedBody);
        }
        // With no related items RELATED is replaced by an empty string, so the section is dropped.
        return newString2.replace("RELATED", relatedPlaceholder);
    }

    @Override
    public Object doInBackground()
            throws Exception {
        return buildHtml();
    }
}
