/*
 * Root "root" element whose inline "item" children are read as Ad rows into items.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

@Root(name = "root", strict = false)
public class AdList {
    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<Ad> items;
}
