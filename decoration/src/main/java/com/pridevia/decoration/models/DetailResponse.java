package com.pridevia.decoration.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict root with a required element: a reply without it fails to parse.
 */
@Root(name = "data")
public class DetailResponse {

    // Element name taken from the field name as it was deployed
    @Element(name = "a")
    public AdDetail2 detail;

}
