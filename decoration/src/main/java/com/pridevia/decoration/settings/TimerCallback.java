/*
 * Single-method callback that CallbackCountdown invokes when its countdown finishes.
 */
package com.pridevia.decoration.settings;

public interface TimerCallback{
    void onFinish();
}
