// Stand-in for Huawei HMS Location Kit's LocationRequest (com.huawei.hms:location, not served): how
// often and how precisely locations are wanted.
package com.huawei.hms.location;

/**
 * Holds the update interval and the fastest interval in milliseconds, plus a priority; the setters
 * chain and accept any value unchecked.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
