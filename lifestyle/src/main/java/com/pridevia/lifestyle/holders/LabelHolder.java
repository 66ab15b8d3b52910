/*
 * Carries one Label through a public field set at construction.
 */
package com.pridevia.lifestyle.holders;

public class LabelHolder  {

    public Label label;

    public LabelHolder( Label label) {
        this.label = label;
    }
}
