/*
 * Plain holder for a name, a label and a count, with no behavior of its own.
 */
package co.pridevia.cooking.models;

public class RecordData {

    public String name;

    public String label;

    public int count;

}
