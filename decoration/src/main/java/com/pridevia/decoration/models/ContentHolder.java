/*
 * Wraps one Ranked value in a public field that the getter also returns.
 */
package com.pridevia.decoration.models;

import com.pridevia.decoration.data.Ranked;

public class ContentHolder {

    public Ranked content;

    public ContentHolder(Ranked content) {
        this.content = content;
    }

    public Ranked getContent() {
        return content;
    }

}
