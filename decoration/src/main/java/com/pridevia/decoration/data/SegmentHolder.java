/*
 * RankedHolder that keeps one Segment; getRanked returns it as Ranked, so label and count are
 * reached through the public segment field or a cast.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ********************************************* SegmentHolder.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will hold segment data
 *
 * @see Segment
 */

public class SegmentHolder extends RankedHolder {
    public Segment segment;

    public SegmentHolder(Segment segment) {
        this.segment = segment;
    }

    @Override
    public Ranked getRanked() {
        return segment;
    }
}
