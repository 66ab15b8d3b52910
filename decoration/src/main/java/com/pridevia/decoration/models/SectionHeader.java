package com.pridevia.decoration.models;

/**
 * A titled section of a list, underlined.
 */
public class SectionHeader extends TextItem {

    public SectionHeader(String text) {
        super(text);
        showLine = true;
    }
}
