/*
 * Plain text label; the text is public and is also returned by getText.
 */
package com.pridevia.tourism.data;

public class Label {
	public String text;

	public Label(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
