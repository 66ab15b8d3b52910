/*
 * Holds the News2 entries inlined under a related element. getValidItems copies them in order into
 * a new list, skipping every entry whose id is null.
 */
package co.pridevia.cooking.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "related", strict = false)
public class RelatedList {
    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<News2> items;

    public ArrayList<News2> getValidItems(){
        ArrayList<News2> validItems = new ArrayList<News2>();
        for(News2 n : items){
            if(!n.isIdMissing()){
                validItems.add(n);
            }
        }
        return validItems;
    }
}
