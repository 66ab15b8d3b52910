/*
 * RankedHolder keeping one AdLoadSource; getRanked returns it as Ranked, which requires
 * AdLoadSource to extend Ranked, and the public tag field gives the typed reference.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* TagHolder.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will hold tag data
 *
 */

public class TagHolder extends RankedHolder {
    public AdLoadSource tag;

    public TagHolder(AdLoadSource tag) {
        this.tag = tag;
    }

    @Override
    public Ranked getRanked() {
        return tag;
    }
}
