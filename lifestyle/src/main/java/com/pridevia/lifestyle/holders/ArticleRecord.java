/*
 * Pairs a Category with a Banner2 in two public mutable fields set by the constructor.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.Banner2;

public class ArticleRecord {

    public Banner2 article;
    public Category category;

    public ArticleRecord(Category category, Banner2 article) {

        this.article = article;
        this.category = category;
    }

}
