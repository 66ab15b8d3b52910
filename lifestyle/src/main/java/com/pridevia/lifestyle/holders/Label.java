/*
 * Wraps one string value; the public field and getValue return the same reference.
 */
package com.pridevia.lifestyle.holders;

public class Label {
    public String value;

    /**
     * Constructor
     *
     * @param value
     */
    public Label(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
