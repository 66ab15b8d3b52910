// Stand-in for NanoTasks' BackgroundWork (com.nanotasks, not served): the work run off the main thread.
package com.nanotasks;

public interface BackgroundWork<T> {
    T doInBackground() throws Exception;
}
