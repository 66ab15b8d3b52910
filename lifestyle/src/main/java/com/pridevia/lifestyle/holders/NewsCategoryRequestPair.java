/*
 * Pairs a NewsList2 model with a CategoryRequest for ElementPair; getModel returns the list and
 * getElement returns the request typed as Element2. Both fields are public, so the getters reflect
 * any later reassignment.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.NewsList2;

public class NewsCategoryRequestPair extends ElementPair {
    public CategoryRequest request;
    public NewsList2 news;

    /**
     * Constructor
     *
     * @param news
     * @param request
     */
    public NewsCategoryRequestPair(NewsList2 news, CategoryRequest request) {
        this.news = news;
        this.request = request;
    }

    @Override
    public NewsList2 getModel() {
        return news;
    }

    @Override
    public Element2 getElement() {
        return request;
    }
}
