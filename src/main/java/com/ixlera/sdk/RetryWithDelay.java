package com.ixlera.sdk;

import io.reactivex.rxjava3.core.i;
import io.reactivex.rxjava3.functions.d;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements d<i<? extends Throwable>, i<?>> {
    private final int maxRetries;
    private final int retryDelayMs;
    /**
     * Only ever incremented, never reset, so the limit covers every failure seen by this instance.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMs) {
        this.maxRetries = maxRetries;
        this.retryDelayMs = retryDelayMs;
        this.retryCount = 0;
    }

    @Override
    public i<?> apply(i<? extends Throwable> attempts) {
        return attempts.o(
                new d<Throwable, i<?>>() {
                    @Override
                    public i<?> apply(Throwable throwable) {
                        // The count is raised before comparing. With maxRetries = 3, the first and
                        // second failures take the delay branch, and the third passes the error
                        // along.
                        if (++retryCount < maxRetries) {
                            return i.I(retryDelayMs, TimeUnit.MILLISECONDS);
                        }

                        // Max retries hit. Just pass the error along.
                        return i.m(throwable);
                    }
                });
    }
}
