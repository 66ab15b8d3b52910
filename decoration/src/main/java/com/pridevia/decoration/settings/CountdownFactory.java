/*
 * Creates a CallbackCountdown, passing 1000 as the interval and 15000 as the total length.
 */
package com.pridevia.decoration.settings;

public class CountdownFactory {
    public static RepeatingTask createCountdown(final TimerCallback timerCallback){
        return new CallbackCountdown(1000L, 15000L,timerCallback);
    }
}
