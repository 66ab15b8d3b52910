/*
 * Holds one Entity, set in the constructor and readable through the public field or getValue.
 */
package co.pridevia.cooking.models;

import co.pridevia.cooking.wrapper.Entity;

public class ResultWrapper {

    public Entity value;

    public ResultWrapper(Entity value) {
        this.value = value;
    }

    public Entity getValue() {
        return value;
    }

}
