/*
 * Counts failures per request key and records the time of the last one. canExecute lets a key
 * through once the RetryPolicy delay for its count has passed since that failure. onFailure raises
 * the count, and onSuccess clears both entries.
 */
package com.ixlera.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds back a kind of request after it failed, for as long as its RetryPolicy says.
 */
public class RateLimiter {

    private final RetryPolicy retryPolicy;
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, Long> lastFailure = new HashMap<>();

    public RateLimiter(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public synchronized boolean canExecute(String key) {
        Integer count = failures.get(key);
        if (count == null || count == 0) return true;
        // onFailure always sets the time together with the count, so an entry exists here.
        // Example: with an initial delay of 5 and two failures, delaySeconds is 10.
        long waited = retryPolicy.nowSeconds() - lastFailure.get(key);
        return waited >= retryPolicy.delaySeconds(count);
    }

    public synchronized void onFailure(String key) {
        Integer count = failures.get(key);
        failures.put(key, count == null ? 1 : count + 1);
        lastFailure.put(key, retryPolicy.nowSeconds());
    }

    public synchronized void onSuccess(String key) {
        failures.remove(key);
        lastFailure.remove(key);
    }
}
