/*
 * Reads an XML version element with a code text, a url and a maintenance flag. Absent elements
 * keep the defaults of empty text and false.
 */
package com.pridevia.lifestyle.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "version", strict = false)
public class VersionInfo {

    @Element(name = "code", required = false)
    public String code = "";

    @Element(name = "url", required = false)
    public String url = "";

    @Element(name = "maintenance", required = false)
    public boolean maintenance = false;
}
