/*
 * Holds a full news article read from a news element, with body and metadata kept as strings
 * exactly as received. All elements are optional and unknown ones are ignored, so any field may be
 * null. Related articles arrive in a nested related element parsed by RelatedNews.
 */
package com.pridevia.lifestyle.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "news", strict = false)
public class News2 {
    @Element(name = "id", required = false)
    public String id;

    @Element(name = "title", required = false)
    public String title;

    @Element(name = "subtitle", required = false)
    public String subtitle;

    @Element(name = "body", required = false)
    public String body;

    @Element(name = "pdate", required = false)
    public String pdate;

    @Element(name = "hits", required = false)
    public String hits;

    @Element(name = "cat_id", required = false)
    public String catId;

    @Element(name = "service_id", required = false)
    public String serviceId;

    @Element(name = "sec_id", required = false)
    public String secId;

    @Element(name = "related", required = false)
    public RelatedNews related;
}
