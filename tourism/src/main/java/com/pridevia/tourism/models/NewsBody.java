/*
 * NewsBody maps the full "news" element. body is marked data = true, the Simple XML flag for CDATA
 * content, so markup inside the article text stays text. The related block is read into
 * RelatedNews.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The full article of /news/full/{id}. */
@Root(name = "news", strict = false)
public class NewsBody {
    @Element(name = "id", required = false)
    public String id;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "subtitle", required = false)
    public String subtitle;
    @Element(name = "body", required = false, data = true)
    public String body;
    @Element(name = "pdate", required = false)
    public String pdate;
    @Element(name = "hits", required = false)
    public String hits;
    @Element(name = "service_id", required = false)
    public String service_id;
    @Element(name = "cat_id", required = false)
    public String cat_id;
    @Element(name = "sec_id", required = false)
    public String sec_id;
    /**
     * Stays null when the article has no "related" element. RelatedNews.getItems only covers a
     * missing list inside a block that is present.
     */
    @Element(name = "related", required = false)
    public RelatedNews related;
}
