package com.pridevia.tourism.util;

class PeriodicRunner implements Runnable {

    final PeriodicTask task;

    PeriodicRunner(PeriodicTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onTick();
        // This counts scheduled periods, not wall-clock time: a period of 1000 and a duration of
        // 3000 finish after the third tick.
        task.elapsedMs += task.periodMs;
        // a non-positive duration means the task runs until stopped
        if(task.durationMs>0 && task.elapsedMs >=task.durationMs) {
            task.onFinished();
            // stop lets the current tick finish and runs no further ticks; it also ends the thread
            // and clears the running flag, so start can schedule the task again.
            task.stop();
        }
    }
}
