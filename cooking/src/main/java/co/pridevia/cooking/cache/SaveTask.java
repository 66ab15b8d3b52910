/*
 * Runs ObjectCache.saveToDisk, which updates the memory map and the DiskStore, on a background
 * thread, then reports to an optional SaveCallback on the UI thread.
 */
package co.pridevia.cooking.cache;

import android.os.AsyncTask;

class SaveTask<T> extends AsyncTask<Void, Void, Void> {
    final ObjectCache cache;
    private final String key;
    private final T value;
    private final int expirySeconds;
    private final SaveCallback callback;
    private Exception error;

    SaveTask(ObjectCache cache, String key, T value, int expirySeconds, SaveCallback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
        this.value = value;
        this.expirySeconds = expirySeconds;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // A null value with expirySeconds of -1 is how ObjectCache.remove overwrites a key.
            cache.saveToDisk(key, value, expirySeconds);
        } catch (Exception e) {
            error = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Without a callback, a failure is dropped silently.
        if (callback != null) {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        }
    }
}
