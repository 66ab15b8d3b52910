/*
 * Fills the news fragment's HTML template as nanotasks background work, and doInBackground returns
 * the page that buildHtml produces. Each placeholder token in the template is swapped with
 * String.replace. The body, hits and related list come from the given item's model. The title,
 * date, id and category colour come from the fragment's own item, and the styling comes from
 * Preferences. When the model has valid related articles, they are handed to the fragment's JS
 * bridge and also rendered as a list of links.
 */
package com.pridevia.decoration.fragments.news;

import android.text.TextUtils;

import com.pridevia.decoration.data.TitledModel;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.settings.Preferences;
import com.pridevia.decoration.settings.ResourceUtils;
import com.pridevia.decoration.settings.StringUtils;

import java.util.ArrayList;
import java.util.List;

class NewsHtmlBuilder implements com.nanotasks.BackgroundWork {
    final NewsFragment fragment;
    final TitledModel item;

    NewsHtmlBuilder(NewsFragment fragment, TitledModel titledModel) {
        this.fragment = fragment;
        this.item = titledModel;
    }

    @Override
    public Object doInBackground() throws Exception {
        return buildHtml();
    }

    public String buildHtml() throws Exception {
        String htmlContent = fragment.readHtmlTemplate();

        String content;
        String related;
        // The body goes in as raw HTML, while title and date are HTML-encoded, and a null title or
        // pdate becomes an empty string.
        content = htmlContent.replace("BODY_CONTENT", this.item.getModel().body);
        content = content.replace("NEWS_TITLE", TextUtils.htmlEncode((String) StringUtils.firstNonNull(this.fragment.item.title, "")));
        content = content.replace("NEWS_DATE", TextUtils.htmlEncode((String) StringUtils.firstNonNull(this.fragment.item.pdate != null ? this.fragment.item.getDate() : null, "")));

        // Hits and id are formatted with thousands separators and passed through toArabicDigits; a
        // null value removes the token.
        if (this.item.getModel().hits != null) {
            content = content.replace("NEWS_HITS", StringUtils.toArabicDigits(StringUtils.formatNumberWithCommas(this.item.getModel().hits)));
        } else {
            content = content.replace("NEWS_HITS", "");
        }

        if (this.fragment.item.id != null) {
            content = content.replace("NEWS_ID", StringUtils.toArabicDigits(StringUtils.formatNumberWithCommas(this.fragment.item.id)));
        } else {
            content = content.replace("NEWS_ID", "");
        }
        content = content.replace("BASE_COLOR", ResourceUtils.resolveCategory(this.fragment.item.serviceId, this.fragment.item.catId).getHexColor());
        content = content.replace("APP_FONT", Preferences.getTypeface());
        // The options block gets CSS display block only when the fragment's enableOptions is set,
        // and none otherwise.
        content = content.replace("VISIBLE_OPTIONS", this.fragment.enableOptions ? "block" : "none");

        // "href" activates the dark stylesheet link in the template, "src" leaves it inert
        if (Preferences.isDarkMode() || Preferences.getBackgroundColor().equals("#303030")) {
            content = content.replace("DARK_STYLE", "href");
        } else {
            content = content.replace("DARK_STYLE", "src");
        }

        // Dark mode forces the #303030 background regardless of the saved colour. Font size
        // becomes an em value, so 1.0 yields 1.0em.
        content = content.replace("BG_COLOR", Preferences.isDarkMode() ? "#303030" : Preferences.getBackgroundColor());
        content = content.replace("FONT_SIZE", Double.toString(Preferences.getFontSize()) + "em");

        related = "";
        // The related markup stays empty unless there is at least one valid related article. In
        // that case a fixed heading is followed by one list item per article, each linking to its
        // news page with its id and title HTML-encoded.
        if (this.item.getModel().related != null && this.item.getModel().related.getValidItems().size() > 0) {
            related = "";
            ArrayList<Article> relatedArticles = this.item.getModel().related.getValidItems();
            this.fragment.jsBridge.setNewsItems(relatedArticles);
            related = (((related + "<div class=\"related bg\">") + "<h3><span>مطالب مرتبط</span></h3>")
                    + "<ul>");
            for (Article item :
                    relatedArticles) {
                related = (related + "<li>");
                related = related + "<a href=\"http://decor-news.example/fa/news/" + TextUtils.htmlEncode(String.valueOf(item.id)) + "\">";
                related = related + "<span class=\"bullet\"></span> " + TextUtils.htmlEncode(String.valueOf(item.title));
                related = related + "</a>";
                related = related + "</li>";
            }
            related = related + "</ul></div>";
        }
        content = content.replace("RELATED", related);
        return content;
    }
}
