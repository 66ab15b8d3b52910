/*
 * Wraps one Note for ItemWrapper; getItem returns the public field's current value.
 */
package com.pridevia.lifestyle.holders;

public class NoteWrapper extends ItemWrapper {
    public Note note;

    /**
     * Constructor
     *
     * @param note
     */
    public NoteWrapper(Note note) {
        this.note = note;
    }

    @Override
    public Item getItem() {
        return note;
    }
}
