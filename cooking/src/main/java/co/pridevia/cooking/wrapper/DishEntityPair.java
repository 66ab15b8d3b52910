/*
 * Abstract pairing of a Dish with one Entity, both supplied by subclasses.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.Dish;

public abstract class DishEntityPair {
	public abstract Dish getDish();

	public abstract Entity getEntity();
}
