/*
 * Runs CacheManager.get for one key and type off the main thread, then hands the value, or the
 * exception it caught, to the callback on the main thread.
 */
package com.pridevia.tourism.cache;

import android.os.AsyncTask;

/**
 * Asynchronous cache data load operation.
 * The callback is invoked on main thread.
 */
class CacheLoadTask<T> extends AsyncTask<Void, Void, T> {

    final CacheManager cache;
    private final ValueCallback callback;
    private final String key;
    private final Class type;

    /**
     * Set in doInBackground and read in onPostExecute; when it is non-null, onFailure runs instead
     * of onSuccess.
     */
    private Exception error;

    CacheLoadTask(CacheManager cache, String key, Class<T> type, ValueCallback<T> callback) {

        this.cache = cache;
        this.callback = callback;
        this.key = key;
        this.type = type;
    }

    @Override
    protected T doInBackground(Void... params) {

        T result = null;

        try {

            result = (T) cache.get(key, type);

        } catch (Exception e) {

            this.error = e;

        }

        return result;
    }

    @Override
    protected void onPostExecute(T result) {

        // With a null callback the load still runs, but nobody hears the outcome.
        if (callback != null) {

            if (error == null) {

                callback.onSuccess(result);

            } else {

                callback.onFailure(error);

            }

        }
    }
}
