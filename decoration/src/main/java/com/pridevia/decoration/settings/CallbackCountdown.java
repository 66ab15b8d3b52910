/*
 * Countdown task whose ticks do nothing and whose finish is forwarded to a TimerCallback; both
 * durations are handed unchanged to RepeatingTask.
 */
package com.pridevia.decoration.settings;

final class CallbackCountdown extends RepeatingTask{
    final TimerCallback callback;
    CallbackCountdown(long countDownInterval, long millisInFuture,TimerCallback callback) {
        super(countDownInterval, millisInFuture);
        this.callback = callback;
    }

    @Override
    protected void onTick() {

    }

    @Override
    protected void onFinish() {
        // A null callback is allowed, and finishing then has no effect.
        if(callback!=null){
            callback.onFinish();
        }
    }
}
