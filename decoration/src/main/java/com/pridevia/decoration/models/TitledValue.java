/*
 * Exposes a title and a value through getters only, with no setters.
 */
package com.pridevia.decoration.models;

public class TitledValue {

    private String value;

    private String title;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

}
