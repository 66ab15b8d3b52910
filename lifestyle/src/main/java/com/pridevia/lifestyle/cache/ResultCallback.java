/*
 * Result callback with no-op defaults; subclasses override what they need.
 */
package com.pridevia.lifestyle.cache;

public abstract class ResultCallback<T> {
    
	public void onSuccess(T result) { }
	
	public void onFailure(Exception error) { }
	
}
