/*
 * Adapts PeriodicTask to a TickListener: the listener runs from onFinished rather than onTick, and
 * a null listener is skipped.
 */
package com.pridevia.tourism.util;

final class CallbackTimer extends PeriodicTask {
    final TickListener listener;

    CallbackTimer(long period, long time, TickListener listener) {
        super(period, time);
        this.listener = listener;
    }

    @Override
    protected void onTick() {

    }

    @Override
    protected void onFinished() {
        if (listener != null) {

            listener.onTick();
        }
    }
}
