/*
 * Read-only key and value strings. With no setters and no constructor arguments, both start null.
 */
package co.pridevia.cooking.models;

public class StringPair {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
