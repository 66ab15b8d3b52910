/*
 * Wraps a single Element2, exposed both as a public field and through getWrapped.
 */
package com.pridevia.lifestyle.models;

import com.pridevia.lifestyle.holders.Element2;

public class SimpleHolder {
    public Element2 wrapped;

    public SimpleHolder(Element2 el){
        wrapped = el;
    }

    public Element2 getWrapped() {
        return wrapped;
    }
}
