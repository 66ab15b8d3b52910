package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AdListResponse;

/**
 * ************************************************************************
 * *********************************************** OptionBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind an option object to a model instance
 *
 * @see Option
 * @see com.pridevia.decoration.models.AdListResponse
 */

public abstract class OptionBinding {

    /**
     * Subclasses keep the model and the option as separate fields. Nothing ties the option to the
     * model.
     */
    public abstract AdListResponse getModel();

    /**
     * Returns the bound option typed as Option, and may be null.
     */
    public abstract Option getOption();

}
