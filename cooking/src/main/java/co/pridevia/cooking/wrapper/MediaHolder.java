/*
 * Holds a Media and returns it from EntityHolder's getEntity.
 */
package co.pridevia.cooking.wrapper;

public class MediaHolder extends EntityHolder {
	public Media media;

	public MediaHolder(Media media) {
		this.media = media;
	}

	@Override
	public Entity getEntity() {
		return media;
	}
}
