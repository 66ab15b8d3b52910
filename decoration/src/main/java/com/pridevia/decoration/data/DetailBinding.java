package com.pridevia.decoration.data;

import com.pridevia.decoration.models.ArticleListResponse;

/**
 * ************************************************************************
 * *********************************************** DetailBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a detail instance to a site instance
 *
 * @see PendingRequest
 * @see Ranked
 * @see SiteEntry
 */

public class DetailBinding extends SiteEntry {
    /**
     * The site and the detail are stored separately. Nothing checks that the detail belongs to the
     * site, and both fields are public and may be null.
     */
    public ArticleListResponse site;
    public PendingRequest detail;

    public DetailBinding(ArticleListResponse site, PendingRequest detail) {
        this.site = site;
        this.detail = detail;
    }

    @Override
    public ArticleListResponse getSite() {
        return site;
    }

    /**
     * Returns the detail typed as Ranked, for callers that go through SiteEntry.
     */
    @Override
    public Ranked getRanked() {
        return detail;
    }
}
