/*
 * Holds a Note and exposes it through ItemSource's getItem as a RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class NoteSource extends ItemSource {
	public Note note;

	public NoteSource(Note note) {
		this.note = note;
	}

	@Override
	public RecipeItem getItem() {
		return note;
	}
}
