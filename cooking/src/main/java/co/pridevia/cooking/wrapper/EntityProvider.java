package co.pridevia.cooking.wrapper;

/**
 * Abstract provider whose subclasses return one Entity from getEntity.
 */
public abstract class EntityProvider {
	public abstract Entity getEntity();
}
