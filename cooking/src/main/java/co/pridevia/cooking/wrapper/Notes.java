/*
 * Wraps a text string in a public, mutable field set by the constructor.
 */
package co.pridevia.cooking.wrapper;

public class Notes {

	public Notes(String notes) {
		text = notes;
	}

	public String text;
}
