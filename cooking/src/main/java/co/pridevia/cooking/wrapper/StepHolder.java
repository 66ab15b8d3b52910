/*
 * Holds a single Step reference in a public field set at construction.
 */
package co.pridevia.cooking.wrapper;

public class StepHolder {
	public Step step;

	public StepHolder(Step step) {
		this.step = step;
	}
}
