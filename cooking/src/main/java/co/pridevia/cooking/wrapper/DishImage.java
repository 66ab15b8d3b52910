/*
 * Pairs a Dish with an Image; getEntity returns the image, so Image must be an Entity subtype for
 * this to compile.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.Dish;

public class DishImage extends DishEntityPair {
	public Dish dish;
	public Image image;

	public DishImage(Dish dish, Image image) {
		this.dish = dish;
		this.image = image;
	}

	@Override
	public Dish getDish() {
		return dish;
	}

	@Override
	public Entity getEntity() {
		return image;
	}
}
