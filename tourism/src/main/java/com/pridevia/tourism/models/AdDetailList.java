/*
 * Root "data" wrapper; item stays null when no "a" element arrives.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
public class AdDetailList {
    @Element(name = "a", required = false)
    public AdDetail item;
}
