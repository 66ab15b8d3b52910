/*
 * Plain holder of a label, a count and extra text with no behaviour; fields start null and zero.
 */
package com.pridevia.decoration.models;

public class Record {

    public String label;

    public int count;

    public String extra;

}
