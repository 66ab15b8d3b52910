/*
 * Plain value holder with a label, a count and a value, all as public fields.
 */
package com.pridevia.lifestyle.models;

public class Record {
    public String label;
    public int count;
    public String value;
}
