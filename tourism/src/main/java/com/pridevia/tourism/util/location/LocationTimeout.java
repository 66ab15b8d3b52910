/*
 * Runnable that startUpdates posts. If no fix has arrived and the request is still live, it stops
 * updates and reports onTimeout.
 */
package com.pridevia.tourism.util.location;

class LocationTimeout implements Runnable {
    final LocationFinder finder;

    LocationTimeout(LocationFinder finder) {
        this.finder = finder;
    }

    @Override
    public void run() {
        if (!finder.hasFix && finder.requesting) {
            finder.stopUpdates();
            if (finder.callback != null)
                finder.callback.onTimeout();

        }
    }
}
