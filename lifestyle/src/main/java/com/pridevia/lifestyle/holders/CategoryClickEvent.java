/*
 * Carries one Element2, which can be read through the public field or through getElement.
 */
package com.pridevia.lifestyle.holders;

public class CategoryClickEvent {
    public Element2 element;


    public CategoryClickEvent(Element2 element) {
        this.element = element;
    }

    public Element2 getElement() {
        return element;
    }
}
