/*
 * Runs ObjectCache.get on a background thread and hands the outcome to an optional LoadCallback on
 * the UI thread.
 */
package co.pridevia.cooking.cache;

import android.os.AsyncTask;

class LoadTask<T> extends AsyncTask<Void, Void, T> {
    final ObjectCache cache;
    private final LoadCallback callback;
    private final String key;
    private final Class<T> clazz;
    private Exception error;

    LoadTask(ObjectCache cache, String key, Class clazz, LoadCallback callback) {
        this.cache = cache;
        this.callback = callback;
        this.key = key;
        this.clazz = clazz;
    }

    @Override
    protected T doInBackground(Void... voids) {
        T value = null;
        try {
            value = (T) cache.get(key, clazz);
        } catch (Exception ex) {
            // The exception is kept rather than thrown, so onPostExecute can route it to onError;
            // the value stays null.
            error = ex;
        }
        return value;
    }

    @Override
    protected void onPostExecute(T result) {
        if (callback != null) {
            // A null result with no error means the key was missing or expired.
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onError(error);
            }
        }
    }
}
