/*
 * Optional no-op hooks for a finished cache write or its exception.
 */
package com.pridevia.tourism.cache;

public abstract class CompletionCallback {
    public void onSuccess() {
    }

    public void onFailure(Exception e) {
    }
}
