/*
 * Posted by LocationTracker.start. When it runs, an active tracker with no fix yet is stopped and
 * its listener is told of the timeout.
 */
package com.pridevia.decoration.util.location;

class LocationTimeoutTask implements Runnable {
    final LocationTracker tracker;

    LocationTimeoutTask(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (!tracker.hasLocation && tracker.active) {
            tracker.stop();
            if (tracker.listener != null)
                tracker.listener.onTimeout();
        }
    }
}
