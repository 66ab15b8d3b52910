/*
 * Wraps one CategoryRequest for ElementWrapper; getElement returns the public field's current
 * value as an Element2.
 */
package com.pridevia.lifestyle.holders;

public class CategoryRequestWrapper extends ElementWrapper {
    public CategoryRequest request;

    /**
     * Constructor
     *
     * @param request
     */
    public CategoryRequestWrapper(CategoryRequest request) {
        this.request = request;
    }

    @Override
    public Element2 getElement() {
        return request;
    }
}
