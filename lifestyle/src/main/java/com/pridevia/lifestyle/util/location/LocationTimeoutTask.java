/*
 * Ends a location request that got no fix in time: if the tracker is still requesting, it stops
 * the tracker and reports onTimeout.
 */
package com.pridevia.lifestyle.util.location;

class LocationTimeoutTask implements Runnable {
    public final LocationTracker listener;

    public LocationTimeoutTask(LocationTracker listener) {
        this.listener = listener;
    }

    public void run() {
        if (!listener.locationFound) {
            if (listener.requesting) {
                listener.stop();
                if (listener.callback != null) {
                    listener.callback.onTimeout();
                }
            }
        }
    }
}
