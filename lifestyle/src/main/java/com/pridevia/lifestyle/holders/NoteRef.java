/*
 * Refers to one Note and returns it from getItem typed as Item.
 */
package com.pridevia.lifestyle.holders;

public class NoteRef extends ItemRef {
    public Note note;

    /**
     * Constructor
     *
     * @param note
     */
    public NoteRef(Note note) {
        this.note = note;
    }

    @Override
    public Item getItem() {
        return note;
    }

}
