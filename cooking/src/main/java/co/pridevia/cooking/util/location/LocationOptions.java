/*
 * Fluent settings for a LocationTracker. Each setter returns the same instance for chaining, and
 * the getters substitute defaults for unset or out-of-range values.
 */
package co.pridevia.cooking.util.location;

public class LocationOptions {
    /**
     * One shared mutable instance; calling its setters changes the options of every tracker given
     * DEFAULT.
     */
    public static final LocationOptions DEFAULT = new LocationOptions();
    private long minTimeMillis = -1;
    private float minDistance = -1;
    private int timeoutMillis = -1;
    private boolean useGps = true;
    private boolean useNetwork = true;
    private boolean usePassive = true;

    public LocationOptions setMinTime(long msec) {
        minTimeMillis = msec;
        return this;
    }

    public long getMinTime() {
        // Zero or negative means 300000 ms, that is, five minutes between updates.
        return minTimeMillis <= 0 ? 5 * 60 * 1000 : minTimeMillis;
    }

    public LocationOptions setMinDistance(float meters) {
        minDistance = meters;
        return this;
    }

    public float getMinDistance() {
        // Zero or negative means 100 metres.
        return minDistance <= 0 ? 100.0f : minDistance;
    }

    public LocationOptions setTimeout(int msec) {
        timeoutMillis = msec;
        return this;
    }

    public int getTimeout() {
        // Only -1 and below fall back to 60000 ms; an explicit 0 is kept and gives an immediate
        // timeout.
        return timeoutMillis <= -1 ? 60000 : timeoutMillis;
    }

    public LocationOptions setUseGps(boolean value) {
        useGps = value;
        return this;
    }

    public boolean isUseGps() {
        return useGps;
    }

    public LocationOptions setUseNetwork(boolean value) {
        useNetwork = value;
        return this;
    }

    public boolean isUseNetwork() {
        return useNetwork;
    }

    public LocationOptions setUsePassive(boolean value) {
        usePassive = value;
        return this;
    }

    public boolean isUsePassive() {
        return usePassive;
    }

}
