/*
 * Parcelable base type whose subclasses expose an integer id that can be read and written.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcelable;

public abstract class Entity implements Parcelable {

	public abstract int getId();

	public abstract void setId(int id);
}
