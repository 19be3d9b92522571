package com.ixlera.sdk;

/**
 * How long a failing request is held back: the first wait, the longest wait, and the clock used.
 */
public class RetryPolicy {

    public interface Clock {
        long nowSeconds();
    }

    private final int initialDelaySeconds;
    private final int maxDelaySeconds;
    private final Clock clock;

    public RetryPolicy(int initialDelaySeconds, int maxDelaySeconds, Clock clock) {
        this.initialDelaySeconds = initialDelaySeconds;
        this.maxDelaySeconds = maxDelaySeconds;
        this.clock = clock != null ? clock : new Clock() {
            @Override
            public long nowSeconds() {
                return System.currentTimeMillis() / 1000;
            }
        };
    }

    /**
     * The wait after the given number of failures in a row: doubled each time, up to the maximum.
     */
    public long delaySeconds(int failures) {
        if (failures <= 0) return 0;
        long delay = initialDelaySeconds;
        for (int i = 1; i < failures && delay < maxDelaySeconds; i++) {
            delay *= 2;
        }
        return Math.min(delay, maxDelaySeconds);
    }

    public long nowSeconds() {
        return clock.nowSeconds();
    }
}
