/*
 * Performs one tick for its RepeatingTask and ends the schedule once the time limit is met.
 */
package com.pridevia.lifestyle.util;

class RepeatingTaskRunner implements Runnable {
    final RepeatingTask owner;

    RepeatingTaskRunner(RepeatingTask owner) {
        this.owner = owner;
    }

    public void run() {
        owner.onTick();

        owner.elapsed += owner.interval;

        // For example, with interval 1000 and total 5000, the fifth tick brings elapsed to 5000
        // and finishes.
        if (owner.totalDuration > 0 && owner.elapsed >= owner.totalDuration) {
            owner.onFinish();
            owner.future.cancel(false);
        }
    }
}
