/*
 * Pairs a Route with the AdListResponse it belongs to; getModel and getOption let code handle it
 * through OptionBinding, like the other option bindings.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AdListResponse;

public class RouteBinding extends OptionBinding {
    public AdListResponse model;
    public Route route;

    public RouteBinding(AdListResponse model, Route route) {
        this.model = model;
        this.route = route;
    }


    @Override
    public AdListResponse getModel() {
        return model;
    }

    @Override
    public Option getOption() {
        return route;
    }
}
