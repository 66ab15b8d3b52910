/*
 * Holds a Note and exposes it through ItemHolder's getItem as a RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class NoteHolder extends ItemHolder {
	public Note note;

	public NoteHolder(Note note) {
		this.note = note;
	}

	@Override
	public RecipeItem getItem() {
		return note;
	}
}
