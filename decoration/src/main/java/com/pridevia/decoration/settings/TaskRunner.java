/*
 * RepeatingTask's scheduled job: each run calls onTick and adds interval to elapsed. Once elapsed
 * reaches a positive duration, it calls onFinish and then stop.
 */
package com.pridevia.decoration.settings;

class TaskRunner implements Runnable {
    final RepeatingTask task;

    TaskRunner(RepeatingTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onTick();
        task.elapsed += task.interval;
        // a non-positive duration repeats forever
        if (task.duration > 0 && task.elapsed >= task.duration) {
            task.onFinish();
            task.stop();
        }
    }

}
