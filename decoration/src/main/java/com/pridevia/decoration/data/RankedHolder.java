/*
 * Abstract base for holders such as SegmentHolder that expose one Ranked value.
 */
package com.pridevia.decoration.data;

public abstract class RankedHolder {
    public abstract Ranked getRanked();
}
