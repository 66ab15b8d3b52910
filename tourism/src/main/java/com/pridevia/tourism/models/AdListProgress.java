package com.pridevia.tourism.models;

import com.pridevia.tourism.data.BaseParcelItem;

/** The paging row at the end of an ad list; it carries the request of the next page. */
public class AdListProgress {
    public final BaseParcelItem request;

    public AdListProgress(BaseParcelItem request) {
        this.request = request;
    }
}
