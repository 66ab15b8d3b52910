/*
 * Both methods are no-ops by default; subclasses override what they need.
 */
package com.pridevia.decoration.cache;

public abstract class LoadCallback<T> {

    public void onSuccess(T value) {
    }

    public void onError(Exception e) {
    }

}
