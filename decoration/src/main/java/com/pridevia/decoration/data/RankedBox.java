/*
 * Concrete holder for any Ranked value, exposed through both field and getter.
 */
package com.pridevia.decoration.data;

public class RankedBox {
    public Ranked ranked;

    public RankedBox(Ranked ranked) {
        this.ranked = ranked;
    }

    public Ranked getRanked() {
        return ranked;
    }
}
