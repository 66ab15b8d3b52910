/*
 * Holds a Media and returns it from EntityProvider's getEntity.
 */
package co.pridevia.cooking.wrapper;

public class MediaSource extends EntityProvider {
	public Media media;

	public MediaSource(Media media) {
		this.media = media;
	}

	@Override
	public Entity getEntity() {
		return media;
	}
}
