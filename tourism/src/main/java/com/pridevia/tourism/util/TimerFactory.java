/*
 * Builds a CallbackTimer with period 1000 and time 15000 around the listener.
 */
package com.pridevia.tourism.util;

public class TimerFactory {

    public static PeriodicTask create(TickListener listener) {

        return new CallbackTimer(1000, 15000, listener);
    }

}
