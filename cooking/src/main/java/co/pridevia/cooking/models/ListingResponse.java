/*
 * Simple XML model of a data element whose child a holds the ListingItem. That element is required
 * by default, so parsing fails without it.
 */
package co.pridevia.cooking.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "data")
public class ListingResponse {

    @Element(name = "a")
    public ListingItem item;

}
