/*
 * Holds one public text field, which stays null until something assigns it.
 */
package com.pridevia.lifestyle.holders;

public class Info {
    public String text;

    public String getText() {
        return text;
    }

}
