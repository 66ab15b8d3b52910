/*
 * Wraps one PendingRequest so code that works through RankedHolder can reach it; getRanked returns
 * the same stored reference, which requires PendingRequest to be a Ranked subtype.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ********************************************* DetailHolder.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will hold detail data
 *
 */

public class DetailHolder extends RankedHolder {
    public PendingRequest detail;

    public DetailHolder(PendingRequest detail) {
        this.detail = detail;
    }

    @Override
    public Ranked getRanked() {
        return detail;
    }
}
