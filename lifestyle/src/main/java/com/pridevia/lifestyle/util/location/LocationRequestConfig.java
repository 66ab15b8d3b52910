/*
 * Chainable settings for a location request. Unset numbers are stored as -1 and each getter
 * substitutes a default, while all three providers start enabled.
 */
package com.pridevia.lifestyle.util.location;

public class LocationRequestConfig {
    private long minTime = -1;
    private float minDistance = -1;
    private int timeout = -1;
    private boolean gpsEnabled = true;
    private boolean networkEnabled = true;
    private boolean passiveEnabled = true;

    /**
     * A shared instance with every default; calling its setters changes it for every caller that
     * uses it.
     */
    public static final LocationRequestConfig DEFAULT = new LocationRequestConfig();

    public LocationRequestConfig setMinTime(long minTime) {
        this.minTime = minTime;
        return this;
    }

    public long getMinTime() {
        // Zero or negative means 300000 ms, which is five minutes between updates.
        return minTime <= 0 ? 300000 : minTime;
    }

    public LocationRequestConfig setMinDistance(float minDistance) {
        this.minDistance = minDistance;
        return this;
    }

    public float getMinDistance() {
        // Zero or negative means 100 metres.
        return minDistance <= 0 ? 100 : minDistance;
    }

    public LocationRequestConfig setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public int getTimeout() {
        // Only values of -1 or less fall back to 60000 ms; zero is returned as is.
        return timeout <= -1 ? 60000 : timeout;
    }

    public LocationRequestConfig setGpsEnabled(boolean gpsEnabled) {
        this.gpsEnabled = gpsEnabled;
        return this;
    }

    public boolean isGpsEnabled() {
        return gpsEnabled;
    }

    public LocationRequestConfig setNetworkEnabled(boolean networkEnabled) {
        this.networkEnabled = networkEnabled;
        return this;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public LocationRequestConfig setPassiveEnabled(boolean passiveEnabled) {
        this.passiveEnabled = passiveEnabled;
        return this;
    }

    public boolean isPassiveEnabled() {
        return passiveEnabled;
    }
}
