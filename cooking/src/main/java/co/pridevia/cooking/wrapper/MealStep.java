package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.News;

public class MealStep {
	public News meal;
	public Step step;

	/**
	 * Constructor takes step before meal, the reverse of field declaration order.
	 */
	public MealStep(Step step, News meal) {
		this.meal = meal;
		this.step = step;
	}
}
