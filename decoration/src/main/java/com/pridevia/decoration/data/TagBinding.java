package com.pridevia.decoration.data;

import com.pridevia.decoration.models.ArticleListResponse;

/**
 * ************************************************************************
 * *************************************************  TagBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a tag object to a site instance
 *
 * @see AdLoadSource
 * @see Ranked
 * @see SiteEntry
 */

public class TagBinding extends SiteEntry {
    /**
     * The site and the tag are stored separately. Nothing checks that the tag belongs to the site,
     * and either may be null.
     */
    public ArticleListResponse site;
    public AdLoadSource tag;

    public TagBinding(ArticleListResponse site, AdLoadSource tag) {
        this.site = site;
        this.tag = tag;
    }

    @Override
    public ArticleListResponse getSite() {
        return site;
    }

    /**
     * Returns the tag typed as Ranked, for callers that go through SiteEntry.
     */
    @Override
    public Ranked getRanked() {
        return tag;
    }

}
