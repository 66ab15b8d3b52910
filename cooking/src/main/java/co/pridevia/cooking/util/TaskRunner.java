/*
 * One scheduled tick of a RepeatingTask, with finish detection.
 */
package co.pridevia.cooking.util;

class TaskRunner implements Runnable {
    final RepeatingTask owner;

    TaskRunner(RepeatingTask _owner) {
        owner = _owner;
    }

    public void run() {
        owner.onTick();
        // Counted after the tick: with interval 1000 and duration 3000, onFinish follows the third
        // tick.
        owner.elapsedMillis += owner.intervalMillis;

        // check if enough time is elapsed
        if (owner.durationMillis > 0 && owner.elapsedMillis >= owner.durationMillis) {
            owner.onFinish();
            owner.stop();
        }
    }
}
