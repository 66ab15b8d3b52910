/*
 * Holds one CategoryRequest and returns it from getElement typed as Element2, which satisfies
 * ElementRef.
 */
package com.pridevia.lifestyle.holders;

public class CategoryRequestRef extends ElementRef{

    public CategoryRequest request;

    /**
     * Constructor
     *
     * @param request
     */
    public CategoryRequestRef(CategoryRequest request) {
        this.request = request;
    }

    @Override
    public Element2 getElement() {
        return request;
    }
}
