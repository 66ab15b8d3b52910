/*
 * Reads an XML root named root whose inline item elements become Listing objects. items can be
 * null when no items are present.
 */
package com.pridevia.lifestyle.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class ListingList {
    @ElementList(name = "item", required = false, inline = true)
    public ArrayList<Listing> items;
}
