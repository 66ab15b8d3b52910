/*
 * Chainable request settings for LocationFinder: each setter returns this, and each getter swaps
 * unset or out-of-range values for defaults. minTime of 0 or less becomes 300000 ms, minDistance
 * of 0 or less becomes 100 m, and interval of -1 or less becomes 60000 ms.
 */
package com.pridevia.tourism.util.location;

public class LocationOptions {
    /**
     * One shared mutable instance; calling a setter on it changes the settings for every user of
     * DEFAULT.
     */
    public static final LocationOptions DEFAULT = new LocationOptions();
    private long minTime = -1L;
    private float minDistance = -1.0F;
    private int interval = -1;
    private boolean useGps = true;
    private boolean useNetwork = true;
    private boolean usePassive = true;

    public LocationOptions() {
    }

    public LocationOptions setMinTime(long minimumTime) {
        this.minTime = minimumTime;
        return this;
    }

    public long getMinTime() {
        return this.minTime <= 0L ? 300000L : this.minTime;
    }

    public LocationOptions setMinDistance(float minimumDistance) {
        this.minDistance = minimumDistance;
        return this;
    }

    public float getMinDistance() {
        return this.minDistance <= 0.0F ? 100.0F : this.minDistance;
    }

    public LocationOptions setInterval(int timeout) {
        this.interval = timeout;
        return this;
    }

    public int getInterval() {
        // An interval of 0 is kept, so the timeout is posted with no delay.
        return this.interval <= -1 ? 60000 : this.interval;
    }

    public LocationOptions setUseGps(boolean useGps) {
        this.useGps = useGps;
        return this;
    }

    public boolean isUseGps() {
        return this.useGps;
    }

    public LocationOptions setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public boolean isUseNetwork() {
        return this.useNetwork;
    }

    public LocationOptions setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    public boolean isUsePassive() {
        return this.usePassive;
    }
}
