/*
 * No-op hooks that receive a loaded cache value or the load exception.
 */
package com.pridevia.tourism.cache;

public abstract class ValueCallback<T> {
    public void onSuccess(T result) {
    }

    public void onFailure(Exception e) {
    }
}
