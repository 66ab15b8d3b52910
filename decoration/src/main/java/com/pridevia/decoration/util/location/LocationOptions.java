/*
 * Fluent settings for LocationTracker: setters return this for chaining, and getters replace unset
 * values with defaults.
 */
package com.pridevia.decoration.util.location;

public class LocationOptions {
    private long minTime = -1;
    private float minDistance = -1f;
    private int timeout = -1;
    /**
     * All three providers are on unless switched off.
     */
    private boolean gpsEnabled = true;
    private boolean networkEnabled = true;
    private boolean passiveEnabled = true;

    /**
     * Setters called on DEFAULT change it for every caller that passes it.
     */
    public static final LocationOptions DEFAULT = new LocationOptions();

    public LocationOptions() {
    }

    public LocationOptions setMinTime(long minTimeInMillis) {
        this.minTime = minTimeInMillis;
        return this;
    }

    public long getMinTime() {
        // Zero or a negative value counts as unset and gives 300000 ms.
        return this.minTime > 0 ? this.minTime : 1000 * 60 * 5; // 5 minutes by default
    }

    public LocationOptions setMinDistance(float minDistance) {
        this.minDistance = minDistance;
        return this;
    }

    public float getMinDistance() {
        // Zero or a negative value gives 100, passed to requestLocationUpdates as metres.
        return this.minDistance > 0 ? this.minDistance : 100; // 100 meters by default
    }

    public LocationOptions setTimeout(int timeoutInMillis) {
        this.timeout = timeoutInMillis;
        return this;
    }

    public int getTimeout() {
        // Zero is kept here, so the timeout task runs right after start. Negative values give
        // 60000 ms, so the result is never -1.
        return this.timeout > -1 ? this.timeout : 1000 * 60; // 1 minute by default
    }

    public LocationOptions setGpsEnabled(boolean enabled) {
        this.gpsEnabled = enabled;
        return this;
    }

    public boolean isGpsEnabled() {
        return this.gpsEnabled;
    }

    public LocationOptions setNetworkEnabled(boolean enabled) {
        this.networkEnabled = enabled;
        return this;
    }

    public boolean isNetworkEnabled() {
        return this.networkEnabled;
    }

    public LocationOptions setPassiveEnabled(boolean enabled) {
        this.passiveEnabled = enabled;
        return this;
    }

    public boolean isPassiveEnabled() {
        return this.passiveEnabled;
    }
}
