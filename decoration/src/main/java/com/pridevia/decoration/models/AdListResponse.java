/*
 * Collects the item children directly under root into Ad2 objects; the list stays null when none
 * appear.
 */
package com.pridevia.decoration.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class AdListResponse {

    @ElementList(inline = true, required = false, name = "item")
    public ArrayList<Ad2> items;

}
