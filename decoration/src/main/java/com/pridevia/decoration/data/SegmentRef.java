/*
 * RankedSource wrapping one Segment; getRanked returns the same instance, so setRank through the
 * result updates the Segment held here and anywhere else it is shared.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* SegmentRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a segment object
 *
 * @see Segment
 */

public class SegmentRef extends RankedSource {
    public Segment segment;

    public SegmentRef(Segment segment) {
        this.segment = segment;
    }

    @Override
    public Ranked getRanked() {
        return segment;
    }
}
