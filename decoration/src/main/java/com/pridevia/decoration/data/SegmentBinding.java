package com.pridevia.decoration.data;

import com.pridevia.decoration.models.ArticleListResponse;

/**
 * ************************************************************************
 * ********************************************* SegmentBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a segment instance to a site instance
 *
 * @see Segment
 * @see SiteEntry
 * @see ArticleListResponse
 */

public class SegmentBinding extends SiteEntry {
    /**
     * The site and the segment are stored separately. Nothing checks that the segment belongs to
     * the site, and either may be null.
     */
    public ArticleListResponse site;
    public Segment segment;

    public SegmentBinding(ArticleListResponse site, Segment segment) {
        this.site = site;
        this.segment = segment;
    }

    @Override
    public ArticleListResponse getSite() {
        return site;
    }

    /**
     * Returns the segment typed as Ranked, for callers that go through SiteEntry.
     */
    @Override
    public Ranked getRanked() {
        return segment;
    }

}
