/*
 * Abstract timer that runs onTick every periodMs on its own single background thread.
 * PeriodicRunner adds periodMs to elapsedMs after each tick. Once a positive durationMs is
 * reached, it calls onFinished and stop. For example, period 1000 and duration 5000 give five
 * ticks, then onFinished.
 */
package com.pridevia.tourism.util;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class PeriodicTask {

    long periodMs, durationMs, elapsedMs;

    private volatile boolean running = false;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Future<?> scheduledTask = null;

    public PeriodicTask(long periodMs, long durationMs) {
        this.periodMs = periodMs;
        this.durationMs = durationMs;
        this.elapsedMs = 0;
    }

    protected abstract void onTick();

    protected abstract void onFinished();

    public void start() {
        if (!running) {
            running = true;
            // stop shuts the executor down, so a later start needs a fresh one.
            if (executor.isShutdown()) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            scheduledTask = executor.scheduleWithFixedDelay(new PeriodicRunner(this), 0, periodMs, TimeUnit.MILLISECONDS);
        }

    }

    public void stop() {
        if (running) {
            scheduledTask.cancel(false);
            executor.shutdown();
            running = false;
        }

    }

    /**
     * Calls start without zeroing elapsedMs, so the count carries on from where it stopped.
     */
    public void restart() {
        start();

    }

    public void reset() {
        stop();
        elapsedMs = 0;
    }

    public boolean isRunning() {
        return running;
    }


}
