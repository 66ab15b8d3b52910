// Stand-in for NanoTasks' Tasks (com.nanotasks, not served): runs a BackgroundWork on a worker
// thread, then hands its result or exception to the Completion on the main thread, unless the
// context has been garbage-collected meanwhile.
package com.nanotasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class Tasks {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "nanotasks");
            thread.setDaemon(true);
            return thread;
        }
    });

    private Tasks() {
    }

    public static <T> void executeInBackground(Context context, final BackgroundWork<T> work, final Completion<T> completion) {
        final WeakReference<Context> contextRef = new WeakReference<Context>(context);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                Exception error = null;
                try {
                    result = work.doInBackground();
                } catch (Exception e) {
                    error = e;
                }
                final T finalResult = result;
                final Exception finalError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Context context = contextRef.get();
                        if (context == null) {
                            return;
                        }
                        if (finalError == null) {
                            completion.onSuccess(context, finalResult);
                        } else {
                            completion.onError(context, finalError);
                        }
                    }
                });
            }
        });
    }
}
