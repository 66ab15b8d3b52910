/*
 * Option reference holding one Route, returned unchanged by getOption.
 */
package com.pridevia.decoration.data;

public class RouteRef extends OptionRef {
    public Route route;

    public RouteRef(Route route) {
        this.route = route;
    }

    @Override
    public Option getOption() {
        return route;
    }
}
