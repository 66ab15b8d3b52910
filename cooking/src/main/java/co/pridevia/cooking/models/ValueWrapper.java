/*
 * Holds one RecipeItem, set in the constructor and readable through the public field or getValue.
 */
package co.pridevia.cooking.models;

import co.pridevia.cooking.wrapper.RecipeItem;

public class ValueWrapper {

    public RecipeItem value;

    public ValueWrapper(RecipeItem value) {
        this.value = value;
    }

    public RecipeItem getValue() {
        return value;
    }

}
