/*
 * Runs ObjectCache.get on a background thread and reports back on the main thread. An exception
 * from the lookup is kept in error and passed to onFailure; otherwise onSuccess receives the
 * result, which is null when nothing valid is cached.
 */
package com.pridevia.lifestyle.cache;

import android.os.AsyncTask;

class GetCacheTask<T> extends AsyncTask<Void, Void, T> {
    
	private final String key;
	private final ResultCallback callback;
	private final Class<T> type;
	private Exception error;
	
	final ObjectCache owner;
    
	@SuppressWarnings("unchecked")
	GetCacheTask(ObjectCache owner, String key, Class<T> type, ResultCallback callback) {
	    super();

		this.owner = owner;
		this.callback = callback;
		this.key = key;
		this.type = type;
    }

    @Override
    protected T doInBackground(Void... params) {
        return load(params);
    }

    protected T load(Void... params) {
        T item = null;

        try {
        	item = owner.get(key, type);
        } catch (Exception e) {
        	this.error = e;
        }

        return item;
    }

    @Override
    protected void onPostExecute(T result) {
        // Without a callback the loaded value is discarded.
        if(this.callback != null) {
            if(error == null) callback.onSuccess(result);
            else callback.onFailure(this.error);
        }
    }
    
}
