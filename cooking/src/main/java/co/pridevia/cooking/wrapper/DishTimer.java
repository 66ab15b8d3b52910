/*
 * Pairs a Dish with a Timer; getEntity returns the timer, which works because Timer extends
 * Entity.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.Dish;

public class DishTimer extends DishEntityPair {
	public Dish dish;
	public Timer timer;

	public DishTimer(Dish dish, Timer timer) {
		this.dish = dish;
		this.timer = timer;
	}

	@Override
	public Dish getDish() {
		return dish;
	}

	@Override
	public Entity getEntity() {
		return timer;
	}
}
