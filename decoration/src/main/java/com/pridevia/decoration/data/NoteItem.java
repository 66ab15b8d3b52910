package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* NoteItem.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Note data will be wrapped as a list entry
 *
 * @see Note
 */

public class NoteItem extends Item{
    /**
     * The wrapped note. getOption returns this same reference, so a null note gives a null option.
     */
    public Note note;

    public NoteItem(Note note) {
        this.note = note;
    }

    @Override
    public Option getOption() {
        return note;
    }
}
