/*
 * Maps a news element from Simple XML into public fields, all optional, so any absent tag leaves
 * its field null. strict=false lets unknown tags pass without error. The nested related element
 * becomes a RelatedList of News2 items.
 */
package co.pridevia.cooking.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "news", strict = false)
public class RecipeListModel {
    @Element(name = "id", required = false)
    public String newsId;

    @Element(name = "title", required = false)
    public String newsTitle;

    @Element(name = "subtitle", required = false)
    public String subtitle;

    @Element(name = "body", required = false)
    public String body;

    @Element(name = "pdate", required = false)
    public String publishDate;

    @Element(name = "hits", required = false)
    public String hits;

    @Element(name = "cat_id", required = false)
    public String catId;

    @Element(name = "service_id", required = false)
    public String serviceId;

    @Element(name = "sec_id", required = false)
    public String secId;

    @Element(name = "related", required = false)
    public RelatedList related;
}
