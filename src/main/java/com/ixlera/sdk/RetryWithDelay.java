package com.ixlera.sdk;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {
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
    public Publisher<?> apply(Flowable<Throwable> attempts) {
        return attempts.flatMap(
                new Function<Throwable, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Throwable throwable) {
                        // The count is raised before comparing. With maxRetries = 3, the first,
                        // second and third failures take the delay branch, and the fourth passes
                        // the error along.
                        if (++retryCount <= maxRetries) {
                            return Flowable.timer(retryDelayMs, TimeUnit.MILLISECONDS);
                        }

                        // Max retries hit. Just pass the error along.
                        return Flowable.error(throwable);
                    }
                });
    }
}
