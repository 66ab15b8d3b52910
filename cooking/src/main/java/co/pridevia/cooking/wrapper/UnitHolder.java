/*
 * Holds a Unit reference in a public field set at construction.
 */
package co.pridevia.cooking.wrapper;

public class UnitHolder {
	public UnitHolder(Unit unit) {
		this.unit = unit;
	}

	public Unit unit;
}
