/*
 * Both methods are no-ops by default; subclasses override what they need.
 */
package com.pridevia.decoration.cache;

public abstract class SaveCallback {

    public void onSuccess() {
    }

    public void onError(Exception e) {
    }

}
