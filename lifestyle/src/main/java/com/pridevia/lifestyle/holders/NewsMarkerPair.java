/*
 * Pairs a NewsList2 model with a Marker for ElementPair; getModel returns the list and getElement
 * returns the marker typed as Element2. Both fields are public, so the getters follow any
 * reassignment.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.NewsList2;

public class NewsMarkerPair extends ElementPair {
    public Marker marker;
    public NewsList2 news;

    /**
     * Constructor
     *
     * @param news
     * @param marker
     */
    public NewsMarkerPair(NewsList2 news, Marker marker) {
        this.news = news;
        this.marker = marker;
    }

    @Override
    public NewsList2 getModel() {
        return news;
    }

    @Override
    public Element2 getElement() {
        return marker;
    }
}
