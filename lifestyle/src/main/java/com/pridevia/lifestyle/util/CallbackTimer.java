/*
 * Adapts RepeatingTask to a TimeoutListener: each tick does nothing, and on finish the listener's
 * onTimeout is called.
 */
package com.pridevia.lifestyle.util;

final class CallbackTimer extends RepeatingTask {
    final TimeoutListener listener;

    CallbackTimer(long tickInterval, long timeout, TimeoutListener listener) {
        super(tickInterval, timeout);
        this.listener = listener;
    }

    @Override
    protected void onTick() {

    }

    @Override
    protected void onFinish() {

        // A null listener is allowed; the finish then has no effect.
        if (listener != null)
            listener.onTimeout();
    }
}
