/*
 * Base that pairs a NewsList2 model with an Element2, both supplied by subclasses.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.NewsList2;

public abstract class ElementPair {
    public abstract NewsList2 getModel();

    public abstract Element2 getElement();
}
