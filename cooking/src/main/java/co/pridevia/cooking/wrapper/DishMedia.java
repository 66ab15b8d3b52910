/*
 * Pairs a Dish with a Media; getEntity returns the media, so Media must be an Entity subtype for
 * this to compile.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.Dish;

public class DishMedia extends DishEntityPair {
	public Dish dish;
	public Media media;

	public DishMedia(Dish dish, Media media) {
		this.dish = dish;
		this.media = media;
	}

	@Override
	public Dish getDish() {
		return dish;
	}

	@Override
	public Entity getEntity() {
		return media;
	}
}
