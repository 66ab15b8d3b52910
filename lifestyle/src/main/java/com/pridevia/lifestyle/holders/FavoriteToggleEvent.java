/*
 * Carries one NewsItem, reachable only through the public field because there is no getter.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.NewsItem;

public class FavoriteToggleEvent {
    public NewsItem news;


    public FavoriteToggleEvent(NewsItem news) {
        this.news = news;
    }
}
