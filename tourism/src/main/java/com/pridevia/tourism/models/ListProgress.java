package com.pridevia.tourism.models;

import com.pridevia.tourism.data.BaseValue;

/** The paging row at the end of a news list; it carries the request of the next page. */
public class ListProgress {
    public final BaseValue request;

    public ListProgress(BaseValue request) {
        this.request = request;
    }
}
