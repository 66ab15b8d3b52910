/*
 * Pairs a NewsList2 model with a CategoryEvent for ElementPair; getModel returns the list and
 * getElement returns the event typed as Element2. Both fields are public, so the getters reflect
 * any later reassignment.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.NewsList2;

public class NewsCategoryPair extends ElementPair {
    public CategoryEvent event;
    public NewsList2 news;

    /**
     * Constructor
     *
     * @param news
     * @param event
     */
    public NewsCategoryPair(NewsList2 news, CategoryEvent event) {
        this.news = news;
        this.event = event;
    }

    @Override
    public NewsList2 getModel() {
        return news;
    }

    @Override
    public Element2 getElement() {
        return event;
    }
}
