package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AdListResponse;

/**
 * ************************************************************************
 * ************************************************* NoteBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a note object to a model instance
 *
 * @see AdListResponse
 */

public class NoteBinding extends OptionBinding{
    /**
     * The model and the note are stored separately. Nothing ties the note to the model, and either
     * may be null.
     */
    public AdListResponse model;
    public Note note;

    public NoteBinding(AdListResponse model, Note note) {
        this.model = model;
        this.note = note;
    }

    @Override
    public AdListResponse getModel() {
        return model;
    }

    /**
     * Returns the note typed as Option, for callers that go through OptionBinding.
     */
    @Override
    public Option getOption() {
        return note;
    }
}
