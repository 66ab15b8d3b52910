/*
 * Base for references that supply a single Element2 through getElement.
 */
package com.pridevia.lifestyle.holders;

public abstract class ElementRef {
    public abstract Element2 getElement();
}
