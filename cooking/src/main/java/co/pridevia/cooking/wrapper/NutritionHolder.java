/*
 * Holds a News2 reference in a public field set at construction.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.News2;

public class NutritionHolder {
	public News2 nutrition;

	public NutritionHolder(News2 nutrition) {
		this.nutrition = nutrition;
	}
}
