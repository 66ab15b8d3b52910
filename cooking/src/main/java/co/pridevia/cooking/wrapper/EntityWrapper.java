/*
 * Wraps an Entity in a public field set by the constructor and read through a getter.
 */
package co.pridevia.cooking.wrapper;

public class EntityWrapper {

	public EntityWrapper(Entity entity) {
		this.entity = entity;
	}

	public Entity entity;

	public Entity getEntity() {
		return entity;
	}
}
