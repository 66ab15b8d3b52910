/*
 * Runs CacheManager.get on a background thread and keeps any exception in a field. It then reports
 * on the UI thread through the optional LoadCallback: onError if loading threw, otherwise
 * onSuccess with the value, which is null on a miss.
 */
package com.pridevia.decoration.cache;

import android.os.AsyncTask;

class GetTask<T> extends AsyncTask<Void, Void, T> {

    private final Class<T> type;
    private final LoadCallback callback;
    private final String key;
    final CacheManager owner;
    private Exception error;

    GetTask(CacheManager owner, String key, Class type, LoadCallback callback) {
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
        T result = null;
        try {
            result = owner.get(key, type);
        } catch (Exception e) {
            this.error = e;
        }
        return result;
    }

    @Override
    protected void onPostExecute(T result) {
        // With a null callback the result is simply discarded.
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(this.error);
            }
        }
    }
}
