/*
 * Search text holder; no constructor sets the text, so it stays null until it is assigned.
 */
package com.pridevia.tourism.data;

public class QueryText {
	public String text;

	public String getText() {
		return text;
	}
}
