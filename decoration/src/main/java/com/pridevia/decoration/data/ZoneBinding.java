package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AdListResponse;

/**
 * ************************************************************************
 * ************************************************* ZoneBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a zone object to a model instance
 *
 * @see AdListResponse
 */

public class ZoneBinding extends OptionBinding{
    /**
     * The model and the zone are stored separately. Nothing checks that they relate, and either
     * may be null.
     */
    public AdListResponse model;
    public Zone zone;

    public ZoneBinding(AdListResponse model, Zone zone) {
        this.model = model;
        this.zone = zone;
    }

    @Override
    public AdListResponse getModel() {
        return model;
    }

    /**
     * Returns the zone typed as Option, for callers that go through OptionBinding.
     */
    @Override
    public Option getOption() {
        return zone;
    }
}
