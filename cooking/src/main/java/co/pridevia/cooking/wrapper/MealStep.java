/*
 * Pairs a Step with a Banner2; note that the constructor takes the step first.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.Banner2;

public class MealStep {
	public Banner2 meal;
	public Step step;

	public MealStep(Step step, Banner2 meal) {
		this.meal = meal;
		this.step = step;
	}
}
