/*
 * Builds a CallbackTimer with tick interval 1000 and timeout 15 * 1000 for the given listener.
 */
package com.pridevia.lifestyle.util;

public class TimerFactory {

    public static RepeatingTask createTimer(TimeoutListener listener) {
        return new CallbackTimer(1000, 15 * 1000, listener);
    }
}
