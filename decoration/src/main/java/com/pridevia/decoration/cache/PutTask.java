/*
 * Writes one value through CacheManager.write on a background thread and reports on the UI thread
 * through an optional SaveCallback. Any exception from the write is kept in error and later passed
 * to onError; otherwise onSuccess is called.
 */
package com.pridevia.decoration.cache;

import android.os.AsyncTask;

class PutTask<T> extends AsyncTask<Void, Void, Void> {

    private final T value;
    /**
     * Time to live in seconds, handed to write; zero or a negative value means the entry never
     * expires.
     */
    private final int expiry;
    private final SaveCallback callback;
    private final String key;
    private Exception error;
    final CacheManager owner;

    PutTask(CacheManager owner, String key, T value, int expiry, SaveCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.value = value;
        this.expiry = expiry;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return store(params);
    }

    protected Void store(Void... params) {
        try {
            this.owner.write(this.key, this.value, this.expiry);
        } catch (Exception e) {
            this.error = e;
        }
        return null;
    }

    protected void notifyResult(Void result) {
        if (this.callback != null) {
            if (error == null) {
                this.callback.onSuccess();
            } else {
                this.callback.onError(error);
            }
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        notifyResult(result);
    }
}
