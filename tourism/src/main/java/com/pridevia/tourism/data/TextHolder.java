/*
 * Holds a string that the constructor sets once and getText reads back.
 */
package com.pridevia.tourism.data;

public class TextHolder {
	private String text;

	public TextHolder(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
