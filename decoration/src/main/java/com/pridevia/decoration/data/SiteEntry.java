/*
 * Abstract pairing of an ArticleListResponse site with one Ranked value.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.ArticleListResponse;

public abstract class SiteEntry {
    public abstract ArticleListResponse getSite();

    public abstract Ranked getRanked();
}
