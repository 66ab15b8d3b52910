/*
 * Completion callback with no-op defaults; subclasses override what they need.
 */
package com.pridevia.lifestyle.cache;

public abstract class ErrorCallback {

    public void onSuccess() {
    }

    public void onFailure(Exception error) {
    }

}
