/*
 * Simple XML model of a version element, read non-strictly. The code, url and maintenance children
 * are each optional, and each keeps its empty-string or false default when absent.
 */
package co.pridevia.cooking.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "version", strict = false)
public class AppVersion {

    @Element(required = false, name = "code")
    public String code = "";

    @Element(required = false, name = "url")
    public String url = "";

    @Element(required = false, name = "maintenance")
    public boolean maintenance = false;

}
