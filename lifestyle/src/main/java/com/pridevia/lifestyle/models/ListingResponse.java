/*
 * Reads an XML data root wrapping one ListingItem in a required element named a.
 */
package com.pridevia.lifestyle.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class ListingResponse {

    @Element(name = "a")
    public ListingItem item;
}
