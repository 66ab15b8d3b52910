package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* TagRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a tag object
 *
 * @see AdLoadSource
 * @see Ranked
 *  @see RankedSource
 */

public class TagRef extends RankedSource {
    /**
     * The referenced AdLoadSource, returned unchanged as Ranked. A null tag yields a null result.
     */
    public AdLoadSource tag;

    public TagRef(AdLoadSource tag) {
        this.tag = tag;
    }

    @Override
    public Ranked getRanked() {
        return tag;
    }
}
