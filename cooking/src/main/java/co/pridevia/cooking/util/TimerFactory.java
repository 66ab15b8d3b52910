/*
 * Creates a FinishNotifyTimer with interval 1000 and repeats 15*1000, which is 15000.
 */
package co.pridevia.cooking.util;

public class TimerFactory {

    public static RepeatingTask createTimer(FinishListener listener) {
        return new FinishNotifyTimer(1000, 15*1000, listener);
    }
}
