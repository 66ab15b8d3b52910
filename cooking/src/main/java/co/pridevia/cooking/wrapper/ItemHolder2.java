/*
 * Holds one ItemsResponse reference set at construction and returns it from getItem.
 */
package co.pridevia.cooking.wrapper;

public class ItemHolder2 {
    private co.pridevia.cooking.models.ItemsResponse item;

    public ItemHolder2(co.pridevia.cooking.models.ItemsResponse item){
        this.item = item;
    }

    public co.pridevia.cooking.models.ItemsResponse getItem(){
        return item;
    }
}
