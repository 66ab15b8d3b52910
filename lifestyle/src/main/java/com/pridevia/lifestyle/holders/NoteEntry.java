package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ListingList;

/**
 * A pair containing {@link Note} and {@link ListingList}
 */

public class NoteEntry extends ItemPair {
    /**
     * Both fields are public and reassignable; the getters return their current values.
     */
    public Note note;
    public ListingList model;

    /**
     * Constructor
     *
     * @param model
     * @param note
     */
    public NoteEntry(ListingList model, Note note) {
        this.model = model;
        this.note = note;
    }

    @Override
    public ListingList getModel() {
        return model;
    }

    @Override
    public Item getItem() {
        return note;
    }

}
