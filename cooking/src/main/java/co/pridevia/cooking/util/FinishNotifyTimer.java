/*
 * Passes interval and repeat count to RepeatingTask, does nothing on each tick, and forwards the
 * finish hook to an optional listener.
 */
package co.pridevia.cooking.util;

final class FinishNotifyTimer extends RepeatingTask {
    final FinishListener listener;

    FinishNotifyTimer(long updateInterval, long repeats, FinishListener listener) {
        super(updateInterval, repeats);
        this.listener = listener;
    }

    @Override
    protected void onTick() {
    }

    @Override
    protected void onFinish() {
        if(listener != null) {
            listener.onFinish();
        }
    }
}
