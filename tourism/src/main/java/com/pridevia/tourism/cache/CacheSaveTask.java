/*
 * Runs CacheManager.saveToDisk for one key, value and ttl in the background, then reports success
 * or the caught exception to an optional CompletionCallback on the main thread.
 */
package com.pridevia.tourism.cache;

import android.os.AsyncTask;

class CacheSaveTask<T> extends AsyncTask<Void, Void, Void> {

    final CacheManager cache;
    private final CompletionCallback callback;
    private final String key;
    private final T value;
    private final int ttl;

    /**
     * Holds any exception thrown by saveToDisk; deliverResult checks it to choose onFailure over
     * onSuccess.
     */
    private Exception error;

    CacheSaveTask(CacheManager cache, String key, T value, int ttl, CompletionCallback callback) {

        this.cache = cache;
        this.key = key;
        this.callback = callback;
        this.value = value;
        this.ttl = ttl;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {

            cache.saveToDisk(key, value, ttl);

        } catch (Exception e) {

            this.error = e;

        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Delegates to deliverResult, which reports the same outcome when called directly.
        deliverResult(aVoid);
    }

    protected void deliverResult(Void aVoid) {

        if (callback != null) {

            if (error == null) {

                callback.onSuccess();

            } else {

                callback.onFailure(error);

            }

        }
    }
}
