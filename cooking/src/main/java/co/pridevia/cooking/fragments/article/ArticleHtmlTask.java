/*
 * Background work that builds an article page by reading the fragment's HTML template and
 * replacing placeholder tokens in turn. The tokens take the body, the escaped title and date, the
 * hit count and ID, the category colour, and font and colour settings from Prefs. A list of
 * related items comes last. The finished string is the task's result, which ArticleLoadCallback
 * casts back to String. String.replace swaps every literal occurrence, with no regex.
 */
package co.pridevia.cooking.fragments.article;

import co.pridevia.cooking.util.AppUtils;
import co.pridevia.cooking.util.Prefs;
import co.pridevia.cooking.util.TextUtils;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.wrapper.TaggedCaption;

import com.nanotasks.BackgroundWork;

class ArticleHtmlTask implements BackgroundWork<Object> {
    final NewsFragment fragment;
    final TaggedCaption event;

    ArticleHtmlTask(NewsFragment newsFragment, TaggedCaption taggedCaption) {
        fragment = newsFragment;
        event = taggedCaption;
    }

    @Override
    public Object doInBackground() throws Exception {
        return buildHtml();
    }

    public String buildHtml() throws Exception {
        String html = fragment.readTemplate();

        // Fill content
        html = html.replace("BODY_CONTENT", event.getTag().body);
        // Fill metadata
        html = html.replace("NEWS_TITLE", escapeHtml(TextUtils.firstNonNull(fragment.article.itemTitle, "")));
        html = html.replace("NEWS_DATE", escapeHtml(TextUtils.firstNonNull(fragment.article.getFormattedDate(), "")));
        // A missing hit count removes the token rather than leaving the placeholder text on the
        // page.
        if (event.getTag().hits != null)
            html = html.replace("NEWS_HITS", TextUtils.toPersianDigits(TextUtils.formatThousands(event.getTag().hits)));
        else
            html = html.replace("NEWS_HITS", "");
        if (fragment.article.itemId != null)
            html = html.replace("NEWS_ID", TextUtils.toPersianDigits(TextUtils.formatThousands(fragment.article.itemId)));
        else
            html = html.replace("NEWS_ID", "");

        html = html.replace("BASE_COLOR", AppUtils.categoryFor(fragment.article.serviceId, fragment.article.catId).getPrimaryHex());
        // Apply style
        html = html.replace("APP_FONT", Prefs.getTypeface());
        html = html.replace("VISIBLE_OPTIONS", fragment.optionsEnabled ? "block" : "none");
        // Dark mode, or a saved background of exactly "#303030", writes "href" into the template;
        // every other case writes "src".
        if (Prefs.isDarkMode() || Prefs.getBackgroundColor().equals("#303030"))
            html = html.replace("DARK_STYLE", "href");
        else
            html = html.replace("DARK_STYLE", "src");

        // Dark mode forces "#303030" whatever background is saved.
        html = html.replace("BG_COLOR", Prefs.isDarkMode() ? "#303030" : Prefs.getBackgroundColor());
        // Double.toString gives, for example, 1.2 -> "1.2em" and 1.0 -> "1.0em".
        html = html.replace("FONT_SIZE", Double.toString(Prefs.getFontSize()) + "em");

        // Stays empty when there are no valid related items, so the RELATED token is simply
        // removed.
        String related = "";
        // Fill related
        if (event.getTag().related != null && event.getTag().related.getValidItems().size() > 0) {
            // Hands the same related items to the fragment's jsInterface as well as rendering
            // them.
            fragment.jsInterface.setItems(event.getTag().related.getValidItems());
            related += "<div class=\"related bg\"><h3><span>مطالب مرتبط</span></h3><ul>";
            for (News2 item : event.getTag().related.getValidItems()) {
                related += "<li><a href=\"http://recipes.example/fa/news/" + escapeHtml(item.itemId) +
                        "\"><span class=\"bullet\"></span> " + escapeHtml(item.itemTitle) + "</a></li>";
            }
            related += "</ul></div>";
        }
        html = html.replace("RELATED", related);
        return html;
    }

    /**
     * Maps null to an empty string; otherwise htmlEncode escapes characters such as <, >, & and
     * quotes.
     */
    private static String escapeHtml(String text) {
        return text == null ? "" : android.text.TextUtils.htmlEncode(text);
    }
}
