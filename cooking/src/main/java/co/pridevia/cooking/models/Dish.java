package co.pridevia.cooking.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class Dish {
    /**
     * Inline list of <item> elements directly under <root>. It is null when none were parsed.
     */
    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<News2> items;

    /**
     * Builds a new list, in order, keeping only the entries that have an id; empty when items is
     * null.
     */
    public ArrayList<News2> getValidItems(){
        ArrayList<News2> validItems = new ArrayList<News2>();
        if(items == null) return validItems;
        for(News2 n : items){
            if(!n.isIdMissing()){
                validItems.add(n);
            }
        }
        return validItems;
    }

    public boolean hasValidFirstItem(){
        // True only when the list holds at least two entries and the first one is non-null and has
        // an id.
        return items!=null && items.size()>1 && items.get(0)!=null && !items.get(0).isIdMissing();
    }
}
