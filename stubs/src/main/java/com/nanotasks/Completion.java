// Stand-in for NanoTasks' Completion (com.nanotasks, not served): receives the work's result or
// exception on the main thread.
package com.nanotasks;

import android.content.Context;

public interface Completion<T> {
    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
