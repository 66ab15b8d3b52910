/*
 * Holds a single Caption reference in a public field that callers can reassign.
 */
package co.pridevia.cooking.wrapper;

public class CaptionHolder {
	public Caption caption;

	public CaptionHolder(Caption caption) {
		this.caption = caption;
	}
}
