/*
 * Carries one Info through a public field set at construction.
 */
package com.pridevia.lifestyle.holders;

public class InfoHolder {
    public Info info;

    public InfoHolder(Info info) {
        this.info = info;
    }
}
