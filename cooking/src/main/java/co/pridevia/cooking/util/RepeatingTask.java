/*
 * Runs onTick on a private single background thread at a fixed delay. Once the summed intervals
 * reach the duration it calls onFinish and stops. TaskRunner does this per-tick bookkeeping
 * through the package-visible fields.
 */
package co.pridevia.cooking.util;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class RepeatingTask {
    long intervalMillis;
    /**
     * Zero or less means the task repeats until stop is called.
     */
    long durationMillis;
    long elapsedMillis;
    private volatile boolean running = false;
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Future<?> future = null;

    /**
     * Creates a new repeating task
     *
     * @param _intervalMillis The interval between two consecutive taks, in milliseconds
     * @param _durationMillis The total time of this task, in milliseconds
     */
    public RepeatingTask(long _intervalMillis, long _durationMillis) {
        intervalMillis = _intervalMillis;
        durationMillis = _durationMillis;
        elapsedMillis = 0;
    }

    public void start() {
        if (!running) {
            running = true;
            if (executor.isShutdown()) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            // An initial delay of 0 runs the first tick at once; each later gap is measured from
            // the end of one tick.
            future = executor.scheduleWithFixedDelay(new TaskRunner(this), 0, intervalMillis,
                    TimeUnit.MILLISECONDS);
        }
    }

    public void stop() {
        if (running) {
            future.cancel(false);
            // A shut-down executor accepts no new work, which is why start replaces it.
            executor.shutdown();
            running = false;
        }
    }

    public void restart() {
        // elapsedMillis is kept, so a restarted task finishes after only the remaining duration;
        // call reset first to start over.
        start();
    }

    public void reset() {
        stop();
        elapsedMillis = 0;
    }

    public boolean isRunning() {
        return running;
    }

    protected abstract void onTick();

    protected abstract void onFinish();
}
