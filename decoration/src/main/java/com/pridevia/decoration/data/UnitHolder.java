/*
 * Wraps one Unit value in a public field set by the constructor; no getter exists, so callers read
 * or replace unit directly.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ********************************************* UnitHolder.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Provider to hold a unit model
 *
 */

public class UnitHolder {
    public Unit unit;

    public UnitHolder(Unit unit) {
        this.unit = unit;
    }

}
