/*
 * Key and value strings with getters only and no setters or constructor, so both stay null unless
 * set by other means.
 */
package com.pridevia.lifestyle.models;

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
