/*
 * Carries a single label in a public field set by the constructor.
 */
package com.pridevia.tourism.data;

public class LabelHolder {
	public Label label;

	public LabelHolder(Label label) {
		this.label = label;
	}
}
