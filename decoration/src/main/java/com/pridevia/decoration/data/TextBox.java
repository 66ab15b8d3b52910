/*
 * Mutable text carrier: the constructor sets the public text field, and callers read or reassign
 * it directly, since no accessor exists.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* TextBox.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Holds a text value
 */

public class TextBox {
    public String text;

    public TextBox(String text) {
        this.text = text;
    }
}
