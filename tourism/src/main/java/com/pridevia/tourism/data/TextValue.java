/*
 * Wraps one string in a public field; the class has no getter.
 */
package com.pridevia.tourism.data;

public class TextValue {
	public String text;

	public TextValue(String text) {
		this.text = text;
	}
}
