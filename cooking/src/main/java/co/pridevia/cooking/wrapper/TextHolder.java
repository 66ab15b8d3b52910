/*
 * Wraps a string that is set once at construction and read only through getText.
 */
package co.pridevia.cooking.wrapper;

public class TextHolder {
	public TextHolder(String text) {
		this.text = text;
	}

	private String text;

	public String getText() {
		return text;
	}
}
