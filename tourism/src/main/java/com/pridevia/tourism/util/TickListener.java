/*
 * Callback that CallbackTimer invokes from its onFinished hook.
 */
package com.pridevia.tourism.util;

public interface TickListener {
    void onTick();
}
