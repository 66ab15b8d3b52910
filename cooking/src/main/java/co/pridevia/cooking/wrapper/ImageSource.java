/*
 * Holds an Image and returns it from EntityProvider's getEntity.
 */
package co.pridevia.cooking.wrapper;

public class ImageSource extends EntityProvider {
	public Image image;

	public ImageSource(Image image) {
		this.image = image;
	}

	@Override
	public Entity getEntity() {
		return image;
	}
}
