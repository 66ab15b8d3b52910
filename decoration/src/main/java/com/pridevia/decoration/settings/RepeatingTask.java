package com.pridevia.decoration.settings;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Each instance owns one scheduler thread while it runs, so ticks never overlap; stop ends the
 * thread and start makes a new one. Elapsed time survives stop and resume until reset is called.
 */
public abstract class RepeatingTask {
    private volatile boolean running = false;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Future<?> future = null;
    long interval;
    long duration;
    long elapsed;

    public RepeatingTask(long interval, long duration) {
        super();
        this.interval = interval;
        this.duration = duration;
        this.elapsed = 0;
    }

    /** Called on every tick. */
    protected abstract void onTick();

    /** Called once the total duration has elapsed. */
    protected abstract void onFinish();

    public void start() {
        if (!running) {
            running = true;
            if (executor.isShutdown()) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            // With zero initial delay the first tick runs at once. Each later tick starts interval
            // ms after the previous one ends.
            future = executor.scheduleWithFixedDelay(new TaskRunner(this),
                    0, interval, TimeUnit.MILLISECONDS);
        }
    }

    public void stop() {
        if (running) {
            // A tick already in progress finishes and is not interrupted.
            future.cancel(false);
            executor.shutdown();
            running = false;
        }
    }

    public void resume() {
        start();
    }

    public void reset() {
        stop();
        elapsed = 0;
    }

    public boolean isRunning() {
        return running;
    }
}
