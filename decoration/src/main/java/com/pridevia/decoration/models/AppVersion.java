/*
 * Maps a version element into its code, url and maintenance flag; missing elements leave empty
 * strings and maintenance false.
 */
package com.pridevia.decoration.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "version", strict = false)
public class AppVersion {

    @Element(name = "code", required = false)
    public String code = "";

    @Element(name = "url", required = false)
    public String url = "";

    @Element(name = "maintenance", required = false)
    public boolean maintenance = false;

}
