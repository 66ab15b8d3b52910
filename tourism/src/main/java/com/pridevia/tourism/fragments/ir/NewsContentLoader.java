/*
 * Builds the HTML for one news item on a background thread and returns it from doInBackground. A
 * template read by the fragment has its placeholders replaced with the item's text, its formatted
 * hit count and id, theme and display settings, and a list of related news links. The related
 * items are also handed to the fragment's JavaScript bridge.
 */
package com.pridevia.tourism.fragments.ir;

import com.pridevia.tourism.data.LabelNews;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.util.AppSettings;
import com.pridevia.tourism.util.StringUtils;
import com.pridevia.tourism.util.ThemeUtils;

import android.text.TextUtils;

import java.util.Iterator;

class NewsContentLoader implements com.nanotasks.BackgroundWork {
   final NewsFragment fragment;
   final LabelNews item;

   NewsContentLoader(NewsFragment fragment, LabelNews news) {
      this.fragment = fragment;
      this.item = news;
   }

   public Object doInBackground() throws Exception {
      return this.buildHtml();
   }

   // Fills the placeholders of the HTML template with the news data and the display settings.
   public String buildHtml() throws Exception {
      // String.replace swaps every occurrence, and the body goes in first. Placeholder names
      // inside the body are therefore also replaced by the later calls. Title and date come from
      // fragment.news, and a null value becomes "".
      String tempHtml = this.fragment.loadCustomHtml().replace("BODY_CONTENT", this.item.getNews().body).replace("NEWS_TITLE", htmlText(StringUtils.firstNonNull(this.fragment.news.title,
              ""))).replace("NEWS_DATE", htmlText(StringUtils.firstNonNull(this.fragment.news.getDateAndTime(), "")));
      if (this.item.getNews().hits != null) {
         // The hit count gets thousands commas and then Persian digits. A null count empties the
         // placeholder.
         tempHtml = tempHtml.replace("NEWS_HITS", StringUtils.toPersianDigits(StringUtils.formatWithCommas(this.item.getNews().hits)));
      } else {
         tempHtml = tempHtml.replace("NEWS_HITS", "");
      }

      if (this.fragment.news.id != null) {
         tempHtml = tempHtml.replace("NEWS_ID", StringUtils.toPersianDigits(StringUtils.formatWithCommas(this.fragment.news.id)));
      } else {
         tempHtml = tempHtml.replace("NEWS_ID", "");
      }

      tempHtml = tempHtml.replace("BASE_COLOR", ThemeUtils.categoryFor(this.fragment.news.service_id, this.fragment.news.cat_id).getPrimaryHex()).replace("APP_FONT", AppSettings.getTypeface()).replace("VISIBLE_OPTIONS", this.fragment.enableOptions?"block":"none");


       // DARK_STYLE becomes "src" only when dark mode is off and the background isn't "#303030";
       // otherwise it becomes "href".
       if(!AppSettings.isDarkMode() && !AppSettings.getBackgroundColor().equals("#303030"))
           tempHtml = tempHtml.replace("DARK_STYLE", "src");
       else
           tempHtml = tempHtml.replace("DARK_STYLE", "href");

      // Dark mode forces "#303030". Font size 1.2 gives "1.2em".
      tempHtml = tempHtml.replace("BG_COLOR", AppSettings.isDarkMode()?"#303030":AppSettings.getBackgroundColor()).replace("FONT_SIZE", Double.toString(AppSettings.getFontSize()) + "em");
      String relatedContent = "";
      // The related block is built only for a non-empty list. Otherwise RELATED is replaced by "".
      if (this.item.getNews().related != null && this.item.getNews().related.getItems().size() > 0) {
         fragment.javascriptBridge.setRelatedNews(item.getNews().related.getItems());
         relatedContent = "";
         relatedContent += "<div class=\"related bg\"><h3><span>مطالب مرتبط</span></h3><ul>";
         Iterator<News> iterator = this.item.getNews().related.getItems().iterator();

         while(iterator.hasNext()) {
            News item = iterator.next();
            // The loop's item shadows the field of the same name.
            relatedContent += "<li><a href=\"http://news-portal.example/fa/news/" + htmlText(item.id) + "\"" + "><span class=\"bullet\"></span> " + htmlText(item.title) + "</a></li>";
         }

         relatedContent += "</ul></div>";
      }

      tempHtml = tempHtml.replace("RELATED", relatedContent);
      return tempHtml;
   }

   private static String htmlText(Object value) {
      // String.valueOf turns null into the text "null" before encoding.
      return TextUtils.htmlEncode(String.valueOf(value));
   }
}
