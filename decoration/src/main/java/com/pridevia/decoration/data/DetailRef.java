package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * *************************************************  DetailRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a detail object
 *
 * @see PendingRequest
 * @see Ranked
 * @see RankedSource
 */

public class DetailRef extends RankedSource {
    /**
     * The referenced PendingRequest, returned unchanged as Ranked. A null detail yields a null
     * result.
     */
    public PendingRequest detail;

    public DetailRef(PendingRequest detail) {
        this.detail = detail;
    }

    @Override
    public Ranked getRanked() {
        return detail;
    }
}
