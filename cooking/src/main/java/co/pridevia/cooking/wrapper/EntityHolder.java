/*
 * Abstract holder whose subclasses return one Entity from getEntity.
 */
package co.pridevia.cooking.wrapper;

public abstract class EntityHolder {
	public abstract Entity getEntity();
}
