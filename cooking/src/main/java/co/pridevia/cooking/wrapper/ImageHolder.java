/*
 * Holds an Image and returns it from EntityHolder's getEntity.
 */
package co.pridevia.cooking.wrapper;

public class ImageHolder extends EntityHolder {
	public Image image;

	public ImageHolder(Image image) {
		this.image = image;
	}

	@Override
	public Entity getEntity() {
		return image;
	}
}
