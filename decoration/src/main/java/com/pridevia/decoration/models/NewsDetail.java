/*
 * Maps a news element into the full text of one story, all as optional strings left null when
 * absent, plus its related articles. Elements the class does not name are ignored, and related is
 * null when the story has no related element.
 */
package com.pridevia.decoration.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "news", strict = false)
public class NewsDetail {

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
