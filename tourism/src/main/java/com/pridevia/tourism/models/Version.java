/*
 * Version maps the "version" element; code and url default to "" and maintenance to false when
 * their elements are missing.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "version", strict = false)
public class Version {
    @Element(name = "code", required = false)
    public String code = "";
    @Element(name = "url", required = false)
    public String url = "";
    @Element(name = "maintenance", required = false)
    public boolean maintenance = false;
}
