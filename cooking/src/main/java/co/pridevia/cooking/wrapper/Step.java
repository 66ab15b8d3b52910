/*
 * Holds a public text field, which is null until assigned, plus a getter.
 */
package co.pridevia.cooking.wrapper;

public class Step {

	public String text;

	public String getText() {
		return text;
	}
}
