/*
 * Runs ObjectCache.store for one key, value and expiry on a background thread. An exception from
 * store is kept in error. onPostExecute then reports it through onFailure, or calls onSuccess, on
 * the main thread.
 */
package com.pridevia.lifestyle.cache;

import android.os.AsyncTask;

class PutCacheTask<T> extends AsyncTask<Void, Void, Void> {
	
	private final String key;
	private final T value;
	private final int expiry;
	private final ErrorCallback callback;
	private Exception error;
	
	final ObjectCache owner;

	PutCacheTask(ObjectCache owner, String key, T value, int expiry, ErrorCallback callback) {
		super();
		
		this.owner = owner;
		this.key = key;
		this.callback = callback;
		this.value = value;
		this.expiry = expiry;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return save(params);
	}

	protected Void save(Void... paramas) {
		
		try {
			this.owner.store(this.key, this.value, this.expiry);
		} catch (Exception e) {
        	this.error = e;
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// The put overloads pass a null callback, so their outcome is never reported.
		if(this.callback != null) {
			if(this.error == null) 
				this.callback.onSuccess();
			else this.callback.onFailure(this.error);
		}
	}

}
