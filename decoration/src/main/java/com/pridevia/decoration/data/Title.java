/*
 * Text value with a public field and a getter for the same string.
 */
package com.pridevia.decoration.data;

public class Title {
    public String text;

    public Title(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
