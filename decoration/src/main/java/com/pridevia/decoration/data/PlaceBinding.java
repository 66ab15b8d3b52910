package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AdListResponse;

/**
 * ************************************************************************
 * ************************************************** PlaceBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a place object to a model instance
 *
 * @see AdListResponse
 */

public class PlaceBinding extends OptionBinding{
    /**
     * The model and the place are stored separately. Nothing checks that the place relates to the
     * model, and either may be null.
     */
    public AdListResponse model;
    public Place place;

    public PlaceBinding(AdListResponse model, Place place) {
        this.model = model;
        this.place = place;
    }

    @Override
    public AdListResponse getModel() {
        return model;
    }


    /**
     * Returns the place typed as Option, for callers that go through OptionBinding.
     */
    @Override
    public Option getOption() {
        return place;
    }
}
