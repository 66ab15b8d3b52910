/*
 * Carries one string, set only at construction and read through getText.
 */
package com.pridevia.lifestyle.holders;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
