/*
 * Runs onTick on one background thread every interval milliseconds, using a fixed delay with the
 * first tick at once. It stops when stop() is called, or when elapsed reaches totalDuration, which
 * calls onFinish. RepeatingTaskRunner does the counting through the package-visible fields.
 */
package com.pridevia.lifestyle.util;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class RepeatingTask {
    private volatile boolean running = false;

    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Future<?> future = null;
    long interval;
    /**
     * Zero or less means no limit, so the task ticks until stop().
     */
    long totalDuration;
    long elapsed;

    public RepeatingTask(long interval, long totalDuration) {
        this.interval = interval;
        this.totalDuration = totalDuration;
        this.elapsed = 0;
    }

    public void start() {
        if (!running) {
            running = true;
            // stop() ends the thread, so a start after it needs a new one.
            if (executor.isShutdown())
                executor = Executors.newSingleThreadScheduledExecutor();
            future = executor.scheduleWithFixedDelay(new RepeatingTaskRunner(this), 0, interval, TimeUnit.MILLISECONDS);
        }
    }

    public void stop() {
        if (running) {
            future.cancel(false);
            executor.shutdown();
            running = false;
        }
    }

    public void restart() {
        start();
    }

    /**
     * Unlike stop(), this also zeroes elapsed, so the next start counts the full duration again; a
     * plain stop and start resumes from the old count.
     */
    public void reset() {
        stop();
        elapsed = 0;
    }

    public boolean isRunning() {
        return running;
    }

    protected abstract void onTick();

    protected abstract void onFinish();
}
