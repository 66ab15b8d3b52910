/*
 * Wraps one text string in a public, mutable field that also has a getter.
 */
package co.pridevia.cooking.wrapper;

public class Caption {

	public Caption(String text) {
		this.text = text;
	}

	public String text;

	public String getText() {
		return text;
	}
}
