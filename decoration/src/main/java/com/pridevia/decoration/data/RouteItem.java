/*
 * Item entry holding one Route, returned as an Option by getOption.
 */
package com.pridevia.decoration.data;

public class RouteItem extends Item {
    public Route route;

    public RouteItem(Route route) {
        this.route = route;
    }

    @Override
    public Option getOption() {
        return route;
    }
}
