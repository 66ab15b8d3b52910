/*
 * A posted delay that ends a location search still waiting for its first fix and reports
 * onTimeout.
 */
package co.pridevia.cooking.util.location;

class LocationTimeout implements Runnable {
    final LocationTracker tracker;

    LocationTimeout(LocationTracker _tracker) {
        tracker = _tracker;
    }

    public void run() {
        // hasFix is never cleared by the tracker, so once it has had a fix, no later timeout acts.
        if (!tracker.hasFix && tracker.requesting) {
            tracker.stopUpdates();
            if (tracker.listener != null)
                tracker.listener.onTimeout();
        }
    }
}
