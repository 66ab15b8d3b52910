package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.News2;

/**
 * A pair containing {@link Label} and {@link News2}
 */

public class LabelPair {
    /**
     * The constructor takes label first, then news. getModel returns the news, not the label.
     */
    public Label label;
    public News2 news;

    /**
     * Constructor
     *
     * @param news
     * @param label
     */
    public LabelPair(Label label, News2 news) {
        this.news = news;
        this.label = label;
    }

    public News2 getModel() {
        return news;
    }

    public Label getLabel() {
        return label;
    }
}
