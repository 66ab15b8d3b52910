/*
 * Text holder whose value is set once by the constructor and only read back through getText, since
 * the field is private and has no setter.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Label.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Holds a text value
 */

public class Label {
    private String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
