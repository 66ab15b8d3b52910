/*
 * Pairs one Title with one NewsDetail model; the constructor takes the title first, then the
 * model.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.NewsDetail;

public class TitledModel {
    public NewsDetail model;
    public Title title;

    public TitledModel(Title title, NewsDetail model) {
        this.model = model;
        this.title = title;
    }

    public NewsDetail getModel() {
        return model;
    }

    public Title getTitle() {
        return title;
    }
}
