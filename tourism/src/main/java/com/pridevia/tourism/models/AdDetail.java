/*
 * AdDetail maps the "a" element of an ad's details. Every element is optional and leaves its field
 * null when absent. Unlike Ad, it has a single mobile, a description, and featuredincategory as
 * text. Banner turns one into an Ad through Ad.create.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** The details of one ad (/service/addetails/{id}). */
@Root(name = "a", strict = false)
public class AdDetail {
    @Element(name = "id", required = false)
    public String id;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "phone", required = false)
    public String phone;
    @Element(name = "mobile", required = false)
    public String mobile;
    @Element(name = "address", required = false)
    public String address;
    @Element(name = "website", required = false)
    public String website;
    @Element(name = "image", required = false)
    public String image;
    @Element(name = "description", required = false)
    public String description;
    @Element(name = "featuredincategory", required = false)
    public String featuredincategory;
    @Element(name = "discount", required = false)
    public String discount;
}
