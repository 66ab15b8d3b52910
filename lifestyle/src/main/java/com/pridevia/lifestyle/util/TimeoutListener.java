/*
 * A single callback, called when a CallbackTimer finishes.
 */
package com.pridevia.lifestyle.util;

public interface TimeoutListener {
    void onTimeout();
}
