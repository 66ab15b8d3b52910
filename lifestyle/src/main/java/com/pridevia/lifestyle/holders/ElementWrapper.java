/*
 * Base for wrappers that supply a single Element2 through getElement.
 */
package com.pridevia.lifestyle.holders;

public abstract class ElementWrapper {
    public abstract Element2 getElement();
}
