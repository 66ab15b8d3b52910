/*
 * Abstract base for references such as SegmentRef that return one Ranked value.
 */
package com.pridevia.decoration.data;

public abstract class RankedSource {
    public abstract Ranked getRanked();
}
