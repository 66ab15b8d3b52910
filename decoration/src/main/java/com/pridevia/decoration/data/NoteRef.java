/*
 * Option reference that wraps one Note; getOption returns that same Note widened to Option, so
 * callers needing Note members must cast or read the public note field.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * **************************************************** NoteRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a note object
 *
 * @see Note
 */

public class NoteRef extends OptionRef{
    public Note note;

    public NoteRef(Note note) {
        this.note = note;
    }

    @Override
    public Option getOption() {
        return note;
    }
}
