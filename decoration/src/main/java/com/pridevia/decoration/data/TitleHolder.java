/*
 * Wraps one Title in a public field set by the constructor.
 */
package com.pridevia.decoration.data;

public class TitleHolder {
    public Title title;

    public TitleHolder(Title title) {
        this.title = title;
    }
}
